/*
 * Shop nested in a recommended style photo, with a required id and nullable names.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StylePhotoRecommendItemShopResponse {
    val id: Long
    val name: String?
    val branchName: String?
}
