/*
 * Mutable data holder for profile fields; every field is a var, keywords default to an empty list,
 * offerToShop to false, and all other fields to null.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class ProfileUpdateParameter(
    var beautyKeywords: List<String> = listOf(),
    var bornMonth: Int? = null,
    var bornYear: Int? = null,
    var gender: String? = null,
    var hairAge: String? = null,
    var hairCurly: String? = null,
    var hairQuantity: String? = null,
    var hairStatus: String? = null,
    var hairThickness: String? = null,
    var hairVolume: String? = null,
    var name: String? = null,
    var offerToShop: Boolean = false,
    var phoneNumber: String? = null,
    var scalpStatus: String? = null
)
