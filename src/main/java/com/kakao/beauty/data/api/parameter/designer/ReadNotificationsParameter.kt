/*
 * Wraps a list of Long ids, the same shape as DeleteStyleParameter.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReadNotificationsParameter(
    val ids: List<Long>
)
