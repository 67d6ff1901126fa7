/*
 * One non-null Boolean saying whether the submitted code was valid.
 */
package com.kakao.beauty.data.api.response.designer

interface SmsVerificationCodeValidity {
    val valid: Boolean
}
