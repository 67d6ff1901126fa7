/*
 * Receives the first review and a count after a data source's first page.
 */
package com.kakao.beauty.designer.ui.review.list

import com.kakao.beauty.model.designer.Review

interface InitialLoadCallback {
    fun onInitialLoaded(review: Review?, index: Int)
}
