/*
 * Shop nested in StyleDetailResponse, with a required id and nullable names and image URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleDetailShopResponse {
    val id: Long
    val name: String?
    val fullName: String?
    val branchName: String?
    val imageUrl: String?
}
