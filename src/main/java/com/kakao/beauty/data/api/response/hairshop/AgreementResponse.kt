/*
 * Holds one agreement's type and agreed flag; agreedTime is nullable, so it may be absent.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AgreementResponse {
    val type: String
    val agreed: Boolean
    val agreedTime: String?
}
