/*
 * Holds a hair-shop customer profile as a concrete ProfileResponse, with every field nullable so
 * that any value may be absent.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProfileResponse

/**
 * As a data class, its equality, hashCode, copy and toString cover all fourteen properties,
 * including name and phoneNumber.
 */
data class ProfileResponseImpl(
    override val beautyKeywords: List<String>?,
    override val bornMonth: Int?,
    override val bornYear: Int?,
    override val gender: String?,
    override val hairAge: String?,
    override val hairCurly: String?,
    override val hairQuantity: String?,
    override val hairStatus: String?,
    override val hairThickness: String?,
    override val hairVolume: String?,
    override val name: String?,
    override val offerToShop: Boolean?,
    override val phoneNumber: String?,
    override val scalpStatus: String?
) : ProfileResponse
