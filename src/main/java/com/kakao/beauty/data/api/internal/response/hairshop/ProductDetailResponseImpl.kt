/*
 * Carries one hair shop product's details as a plain value behind the ProductDetailResponse
 * interface. It holds pricing, timing, counts, shop identity and licence text, and nested sale,
 * event, coupon, theme, length-option and styler values. The nested values are typed with their
 * concrete Impl classes, so code using this class gets those classes directly.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProductDetailResponse

/**
 * Every property is nullable except shareLink, so creating an instance without a share link does
 * not compile, and readers must null-check all other fields. Being a data class, equals, hashCode,
 * toString and copy are built from all constructor properties. Two instances that differ only in,
 * say, favoriteCount are therefore unequal.
 */
internal data class ProductDetailResponseImpl(
    override val id: Long?,
    override val name: String?,
    override val benefit: String?,
    override val description: String?,
    override val imageUrl: String?,
    override val imageUrls: List<String>?,
    override val normalPrice: Int?,
    override val salesPrice: Int?,
    override val discountRate: Int?,
    override val displayRequiredMinutes: Int?,
    override val cutPriceOption: String?,
    override val favoriteCount: Int?,
    override val reviewCount: Int?,
    override val requiredMinutes: Int?,
    override val hasEvent: Boolean?,
    override val hasExtra: Boolean?,
    override val hasTimeSale: Boolean?,
    override val genderText: String?,
    override val tagText: String?,
    override val themes: List<ThemeResponseImpl>?,
    override val shopId: Long?,
    override val shopFullName: String?,
    override val shopActive: Boolean?,
    override val shopNameForTax: String?,
    override val shopOwnerName: String?,
    override val shopContactPhoneNumber: String?,
    override val shopRoadAddress: String?,
    override val shopBusinessRegistrationNumber: String?,
    override val shopMailOrderSalesNumber: String?,
    override val shopLicenseName: String?,
    override val shopLicenseInstitution: String?,
    override val shopLicensePublishedDate: String?,
    override val shopLicenseBusinessCategory: String?,
    override val shopLicenseCertificationName: String?,
    override val shopMainPhotoUrl: String?,
    override val timeSale: TimeSaleResponseImpl?,
    override val lengthOptions: List<HairLengthOptionResponseImpl>?,
    override val periodicEvent: ProductPeriodicEventResponseImpl?,
    override val favorite: Boolean?,
    override val creditCardEvent: String?,
    override val exclusiveCoupon: ExclusiveCouponResponseImpl?,
    override val exclusiveShopCoupon: ExclusiveShopCouponResponseImpl?,
    override val productCategory: String?,
    override val productType: String?,
    override val nailCategories: List<String>?,
    override val nailOption: String?,
    override val serviceType: String?,
    override val shareLink: String,
    override val styler: ProductDetailStylerResponseImpl?,
    override val treatmentBrand: String?,
    override val shampooOption: String?,
    override val totalDiscountAmount: Int?,
) : ProductDetailResponse
