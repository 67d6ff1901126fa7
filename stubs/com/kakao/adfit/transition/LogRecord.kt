// Stands in for the maker's ad SDK log record, which no registry serves.
package com.kakao.adfit.transition

import com.kakao.adfit.common.matrix.MatrixLevel

/** One log line kept for error reports, with its level and when it was written. */
class LogRecord private constructor(
    val message: String?,
    val level: MatrixLevel?,
    val timestampMillis: Long,
) {
    override fun toString() = "LogRecord(level=$level, timestampMillis=$timestampMillis, message=$message)"

    companion object LogRecordFactory {
        fun create(message: String?, level: MatrixLevel?): LogRecord =
            LogRecord(message, level, System.currentTimeMillis())
    }
}
