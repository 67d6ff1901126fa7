/*
 * styleId defaults to null, kageAccessKey may be null, and the tag ID list stays mutable through
 * the val.
 */
package com.kakao.beauty.data.api.parameter.designer

data class StyleEditParameter(
	val kageAccessKey : String?,
	val styleMasterTagIds : MutableList<Long>,
	val stylingTip : String,
    val styleId: Long? = null
)
