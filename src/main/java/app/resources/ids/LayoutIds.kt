/*
 * Holds each review layout id under its resource name and again under aliases. Every alias is the
 * same int as its target, so code that compares layout ids treats the two names as one layout.
 */
package app.resources.ids

import com.kakao.beauty.designer.R

/**
 * Layouts of the review list, under the names the review bindings, adapters and mapper inflate
 * them by.
 */
object LayoutIds {
    const val fragment_review = R.layout.fragment_review
    const val include_review_photos = R.layout.include_review_photos
    const val include_review_reply = R.layout.include_review_reply
    const val item_review_blind = R.layout.item_review_blind
    const val item_review_empty = R.layout.item_review_empty
    const val item_review_header = R.layout.item_review_header
    const val item_review_normal = R.layout.item_review_normal

    const val review = fragment_review
    const val review_fragment = fragment_review
    const val includeReviewPhotos = include_review_photos
    const val includeReviewReply = include_review_reply
    /**
     * itemCount is the header layout's id.
     */
    const val itemCount = item_review_header
    const val reviewSummary = item_review_blind
    const val itemReview = item_review_normal

    /** View types of the review adapter: a blinded review and a normal one. */
    const val LI_REVIEW_BLIND = item_review_blind
    const val LI_REVIEW_ITEM = item_review_normal
}
