/*
 * Loads reviews page by page for the Paging library, keyed by page index. loadInitial fetches page
 * startPageIndex, hands the first review and the total count to the callback, then gives Paging
 * the next key. loadAfter fetches each later key and returns key + 1. Both run in the supplied
 * coroutine scope, and a failed request rethrows its throwable inside that coroutine instead of
 * calling onResult. The nested factory makes a fresh source with the same arguments each time
 * Paging asks.
 */
package com.kakao.beauty.designer.ui.review.list

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.kakao.beauty.model.designer.Review
import result.Result2 as Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.style.di.GetReviewsUseCase

class ReviewPageDataSource(
    private val shopId: Long,
    private val designerId: Long,
    private val getReviewsUseCase: GetReviewsUseCase,
    private val startPageIndex: Int,
    private val coroutineScope: CoroutineScope,
    private val initialLoadedCallback: InitialLoadCallback
) : PageKeyedDataSource<Int, Review>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Review>
    ) {
        coroutineScope.launch {
            // With startPageIndex 0, page 0 is loaded here and the next key is 1.
            val indexToLoad = startPageIndex + 1
            val result = getReviewsUseCase
                .execute(shopId, designerId, startPageIndex, params.requestedLoadSize)
            if (result is Result.Success) {
                val page = result.value
                val review = page.pagedList.firstOrNull()
                // The count passed is the page's totalCount, not a position.
                initialLoadedCallback.onInitialLoaded(review, page.totalCount)
                // A null previous key leaves loadBefore unused; indexToLoad becomes the key of the
                // first loadAfter.
                callback.onResult(page.pagedList, null, indexToLoad)
            }

            if (result is Result.Failure) {
                throw result.throwable
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        // The initial load passes no previous key, so there is nothing to load before it
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        coroutineScope.launch {
            val result = getReviewsUseCase
                .execute(shopId, designerId, params.key, params.requestedLoadSize)
            if (result is Result.Success) {
                // Key 1 loads page 1 and hands back 2, so pages advance by one per request.
                callback.onResult(result.value.pagedList, params.key + 1)
            }

            if (result is Result.Failure) {
                throw result.throwable
            }
        }
    }

    class ReviewPageDataSourceFactory(
        private val shopId: Long,
        private val designerId: Long,
        private val getReviewsUseCase: GetReviewsUseCase,
        private val startPageIndex: Int,
        private val coroutineScope: CoroutineScope,
        private val initialLoadedCallback: InitialLoadCallback
    ) : DataSource.Factory<Int, Review>() {

        override fun create(): DataSource<Int, Review> {
            return ReviewPageDataSource(
                shopId, designerId, getReviewsUseCase, startPageIndex,
                coroutineScope, initialLoadedCallback
            )
        }
    }
}
