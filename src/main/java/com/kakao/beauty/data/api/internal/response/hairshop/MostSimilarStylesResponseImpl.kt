/*
 * Bundles one FeedbackLogResponseImpl with a list of MostSimilarStyleResponseImpl entries; data
 * class equality compares both, including each list element.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MostSimilarStylesResponse

internal data class MostSimilarStylesResponseImpl(
    override val feedbackLogResponse: FeedbackLogResponseImpl,
    override val styles: List<MostSimilarStyleResponseImpl>
): MostSimilarStylesResponse
