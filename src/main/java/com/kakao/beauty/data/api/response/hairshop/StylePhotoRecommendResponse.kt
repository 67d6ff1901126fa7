/*
 * Recommended style photos split into five nullable lists by category; a null list and an empty
 * one must both be handled.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StylePhotoRecommendResponse {
    val colorStyles: List<StylePhotoRecommendItemResponse>?
    val cutStyles: List<StylePhotoRecommendItemResponse>?
    val permStyles: List<StylePhotoRecommendItemResponse>?
    val stylingStyles: List<StylePhotoRecommendItemResponse>?
    val nailStyles: List<StylePhotoRecommendItemResponse>?
}
