/*
 * The four lengths run from longest to shortest, followed by UNKNOWN.
 */
package com.kakao.beauty.model.designer

/**
 * Hair length of a style. Sent to the API and parcelled by name; UNKNOWN means none is chosen.
 */
enum class HairLength {
    LONG, MEDIUM, BOB, SHORT, UNKNOWN
}
