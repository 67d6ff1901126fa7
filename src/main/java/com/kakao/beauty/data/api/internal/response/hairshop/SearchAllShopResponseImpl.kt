/*
 * Holds one shop section of a search; totalCount is its own field, not derived from the size of
 * the shops list.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchAllShopResponse

internal data class SearchAllShopResponseImpl(override val shops: List<ShopResponseImpl>,
                                              override val targetUrl: String,
                                              override val totalCount: Int) : SearchAllShopResponse
