/*
 * Event inputs for a style impression; clickedStyleId stays null unless passed.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class TorosEventParameter(
    val impressionId: String,
    val styleId: Long,
    val clickedStyleId: Long? = null
)
