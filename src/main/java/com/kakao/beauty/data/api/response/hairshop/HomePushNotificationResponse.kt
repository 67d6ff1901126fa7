/*
 * One non-null flag for the home push notification setting.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomePushNotificationResponse {
    val notification: Boolean
}
