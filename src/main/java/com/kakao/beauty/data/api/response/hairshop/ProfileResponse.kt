/*
 * Customer profile and hair details from the API; every field is nullable, so a partly filled
 * profile reads back with nulls rather than defaults.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ProfileResponse {
    val beautyKeywords: List<String>?
    val bornMonth: Int?
    val bornYear: Int?
    val gender: String?
    val hairAge: String?
    val hairCurly: String?
    val hairQuantity: String?
    val hairStatus: String?
    val hairThickness: String?
    val hairVolume: String?
    val name: String?
    val offerToShop: Boolean?
    val phoneNumber: String?
    val scalpStatus: String?
}
