package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleDetailResponse

/**
 * Class for mapping to style detail response.
 *
 * @param id                id of style.
 * @param favoriteCount     total count of users who favorite style.
 * @param favorite          boolean is favorite this style.
 * @param originalPhotoUrl  original photo url for this style.
 * @param photoThumbUrl     thumbnail photo url for this style.
 * @param products          list of products of this style.
 * @param resizedPhoto      resized photo of this style.
 * @param shop              shop information of this style.
 * @param styler            styler information of this style.
 * @param tags              tags of this style.
 * @param recommendations   recommendation keywords of style
 * @param stylingTip        styling tip of style
 * @param serviceType       service type of style.
 * @param nailTitle         nail title.
 * @param nailKeywords      keywords for nail.
 * @param nailKeywordList   NailKeyword list for nail.
 * @param shareLink         url of this style for sharing.
 */
internal data class StyleDetailResponseImpl(
    override val id: Long,
    override val favoriteCount: Long,
    override val favorite: Boolean,
    override val originalPhotoUrl: String,
    override val photoThumbUrl: String,
    override val products: List<ProductResponseImpl>,
    override val resizedPhoto: PhotoResponseImpl,
    override val shop: StyleDetailShopResponseImpl,
    override val styler: StyleDetailStylerResponseImpl?,
    override val tags: List<StyleTagResponseImpl>?,
    override val recommendations: List<String>?,
    override val stylingTip: String?,
    override val serviceType: String,
    override val nailTitle: String?,
    override val nailKeywords: List<String>?,
    override val nailKeywordList:  List<NailKeywordResponseImpl>?,
    override val shareLink: String?,
) : StyleDetailResponse
