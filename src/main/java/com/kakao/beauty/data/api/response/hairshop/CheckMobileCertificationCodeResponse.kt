/*
 * One non-null success flag from checking a mobile code.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CheckMobileCertificationCodeResponse {
    val success: Boolean
}
