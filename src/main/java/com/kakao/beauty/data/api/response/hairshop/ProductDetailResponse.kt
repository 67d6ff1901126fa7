/*
 * Declares the full detail of one product, covering pricing, shop, styler, images, options,
 * licence and tax data, coupons, themes and a periodic event. Because of the nullable fields,
 * anything that reads it must handle absent values. The time sale appears twice, as a
 * TimeSaleResponse object and as a hasTimeSale flag, whereas ProductResponse carries timeSale only
 * as a plain Boolean.
 */
package com.kakao.beauty.data.api.response.hairshop

/**
 * Nearly every field is nullable; only shareLink is declared non-null.
 */
interface ProductDetailResponse {

  /**
   * Even id and shopId are nullable here, unlike in ProductResponse, so a null must be handled
   * before either is used as a key.
   */
  val id: Long?
  val shopId: Long?
  val productCategory: String?
  val productType: String?
  val name: String?
  val description: String?
  val salesPrice: Int?
  val normalPrice: Int?
  val totalDiscountAmount: Int?
  val discountRate: Int?
  val hasEvent: Boolean?
  val timeSale: TimeSaleResponse?
  val shopActive: Boolean?
  val shopFullName: String?
  val shopRoadAddress: String?
  val shopMainPhotoUrl: String?
  val favorite: Boolean?
  val favoriteCount: Int?
  val reviewCount: Int?
  val tagText: String?
  val shopBusinessRegistrationNumber: String?
  val shopMailOrderSalesNumber: String?
  val shopContactPhoneNumber: String?
  val styler: ProductDetailStylerResponse?
  val shareLink: String
  /**
   * imageUrl and imageUrls are both kept, and requiredMinutes and displayRequiredMinutes are
   * separate Ints; the interface does not relate the two in either pair.
   */
  val benefit: String?
  val imageUrl: String?
  val imageUrls: List<String>?
  val genderText: String?
  val cutPriceOption: String?
  val lengthOptions: List<HairLengthOptionResponse>?
  val requiredMinutes: Int?
  val displayRequiredMinutes: Int?
  val hasExtra: Boolean?
  val nailOption: String?
  val shampooOption: String?
  val treatmentBrand: String?
  val nailCategories: List<String>?
  val creditCardEvent: String?
  val shopNameForTax: String?
  val serviceType: String?
  val hasTimeSale: Boolean?
  val shopOwnerName: String?
  val shopLicenseInstitution: String?
  val shopLicensePublishedDate: String?
  val shopLicenseName: String?
  val shopLicenseBusinessCategory: String?
  val shopLicenseCertificationName: String?
  val exclusiveCoupon: ExclusiveCouponResponse?
  val exclusiveShopCoupon: ExclusiveShopCouponResponse?
  val themes: List<ThemeResponse>?
  val periodicEvent: ProductPeriodicEventResponse?
}
