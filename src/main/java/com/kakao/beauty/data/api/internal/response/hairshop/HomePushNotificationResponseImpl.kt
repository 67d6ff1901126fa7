/*
 * Wraps a single non-null notification flag behind the HomePushNotificationResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomePushNotificationResponse

internal data class HomePushNotificationResponseImpl(
    override val notification: Boolean
) : HomePushNotificationResponse
