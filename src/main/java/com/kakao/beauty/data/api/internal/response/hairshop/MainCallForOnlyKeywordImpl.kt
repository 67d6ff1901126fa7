/*
 * Holds a keyword, a selected region and a list of same-name regions as an immutable
 * MainCallForOnlyKeyword.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MainCallForOnlyKeyword

/**
 * Every field may be null, including the list itself.
 */
internal data class MainCallForOnlyKeywordImpl(
    override val samenameRegions: List<String>?,
    override val selectedRegion: String?,
    override val keyword: String?
): MainCallForOnlyKeyword
