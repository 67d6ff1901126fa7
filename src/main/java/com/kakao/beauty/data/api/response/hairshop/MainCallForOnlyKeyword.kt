/*
 * Same-name regions, selected region and keyword, all three nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface MainCallForOnlyKeyword {
    val samenameRegions: List<String>?
    val selectedRegion: String?
    val keyword: String?
}
