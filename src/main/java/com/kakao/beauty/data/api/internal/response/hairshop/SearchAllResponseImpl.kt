/*
 * Groups search results into hair shops, nail shops, styles and a keyword-only entry, each
 * nullable, so any section may be null independently of the others.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.SearchAllResponse

internal data class SearchAllResponseImpl(override val hairShops: SearchAllShopResponseImpl?,
                                          override val mainCallForOnlyKeyword: MainCallForOnlyKeywordImpl?,
                                          override val nailShops: SearchAllShopResponseImpl?,
                                          override val styles: SearchAllStyleResponseImpl?) : SearchAllResponse
