/*
 * Immutable value carrying one provider string and one status string, both non-null.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReservationChangeParameter(val provider: String, val status: String)
