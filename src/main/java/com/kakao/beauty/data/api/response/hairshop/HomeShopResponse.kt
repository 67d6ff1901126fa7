/*
 * A home shop card with an id, name, review point and review count; the image, branch, description
 * and duo group id are optional.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomeShopResponse {
    val id: Long
    val imageUrl: String?
    val name: String
    val branchName: String?
    val reviewPoint: Float
    val reviewCount: Int
    val description: String?
    val duoGroupId: String?
}
