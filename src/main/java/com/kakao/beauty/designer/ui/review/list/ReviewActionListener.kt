/*
 * Callbacks for taps on a review, its reply, its options menu, or one photo at an index.
 */
package com.kakao.beauty.designer.ui.review.list

import com.kakao.beauty.model.designer.Review

interface ReviewActionListener {
    fun onReviewClick(review: Review)
    fun onReviewReplyClick(review: Review)
    fun onReviewOptionClick(review: Review)
    fun onPhotoClick(photos: List<String>, index: Int)
}
