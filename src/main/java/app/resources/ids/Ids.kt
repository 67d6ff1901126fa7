/*
 * Gathers the review screen's view resource ids under short names, as constants that an id map can
 * register. Several names differ from their resources; for example, the summary names point at the
 * blinded-review views.
 */
package app.resources.ids

import com.kakao.beauty.designer.R

/**
 * View ids the review bindings look up without a binding tag.
 */
object Ids {
    const val reviewList = R.id.review_list
    const val valueText = R.id.review_header_label
    const val photo = R.id.review_empty_image
    const val caption = R.id.review_empty_text
    const val summaryProfileImage = R.id.review_blind_profile_image
    const val summaryDateText = R.id.review_blind_notice
    const val summaryReplyDivider = R.id.review_blind_reply_divider
    const val summaryDivider = R.id.review_blind_divider
    const val profileImage = R.id.review_reply_profile_image
    const val divider = R.id.review_divider
    const val replyDivider = R.id.review_reply_divider
    const val separatorTop = R.id.review_separator_top
    const val separatorBottom = R.id.review_separator_bottom
}
