/*
 * Wraps a single non-null code string in an immutable holder.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class ReportParameter(
    val code: String
)
