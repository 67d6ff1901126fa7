/*
 * Holds a required on/off flag plus two required string identifiers.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class OverseasAgreementsParameter(
    val active: Boolean,
    val appsFlyerId: String,
    val propertyId: String
)
