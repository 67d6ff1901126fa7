/*
 * One non-null Boolean, sleep, read from the account check.
 */
package com.kakao.beauty.data.api.response.designer

interface IsSleepAccountResponse {
    val sleep: Boolean
}
