/*
 * Shop nested in a style search result, with a required id and nullable image and names.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ShopInStyleSearchResponse {
    val id: Long
    val imageUrl: String?
    val name: String?
    val branchName: String?
}
