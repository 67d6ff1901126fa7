/*
 * Wraps a list of Long ids, and an empty list is accepted as it is.
 */
package com.kakao.beauty.data.api.parameter.designer

data class DeleteStyleParameter(
    val ids: List<Long>
)
