/*
 * Two values; their names are the form that is sent and parcelled.
 */
package com.kakao.beauty.model.designer

/**
 * Gender a style is meant for. Sent to the API and parcelled by name.
 */
enum class Gender {
    FEMALE, MALE
}
