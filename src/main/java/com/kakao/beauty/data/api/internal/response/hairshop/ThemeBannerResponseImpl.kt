/*
 * Holds one theme banner from the hair shop API as an internal data class behind the public
 * ThemeBannerResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ThemeBannerResponse

/**
 * Only bannerType, id and imageUrl are non-null; products and shops lists may be null rather than
 * empty.
 */
internal data class ThemeBannerResponseImpl(
  override val appLinkUrl: String?,
  override val bannerType: String,
  override val id: Long,
  override val title: String?,
  override val imageUrl: String,
  override val products: List<ProductInBannerResponseImpl>?,
  override val shops: List<ShopInBannerResponseImpl>?
): ThemeBannerResponse
