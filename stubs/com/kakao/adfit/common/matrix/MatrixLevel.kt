// Stands in for the maker's ad SDK log-report levels, which no registry serves.
package com.kakao.adfit.common.matrix

/** Severity of a record reported to the ad SDK's error reporter. */
enum class MatrixLevel {
    LOG,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
