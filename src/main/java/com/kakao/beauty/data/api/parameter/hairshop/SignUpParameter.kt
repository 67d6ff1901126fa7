/*
 * Sign-up inputs: a list of AgreementParameter entries.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class SignUpParameter(
    val agreements: List<AgreementParameter>
)
