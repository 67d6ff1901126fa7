// Stands in for the maker's analytics SDK action kinds, which no registry serves.
package com.kakao.tiara.data

/** What kind of action a log records. */
enum class ActionKind {
    ViewContent,
    ClickContent,
    Share,
    Like,
}
