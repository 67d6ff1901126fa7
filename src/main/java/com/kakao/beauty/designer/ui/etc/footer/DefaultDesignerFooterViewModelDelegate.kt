/*
 * Holds the footer's UI state and turns footer taps into one-shot events for a view model. Taps
 * launch a coroutine in the supplied external scope on the main dispatcher and emit into shared
 * flows that keep no replay, so an event reaches only collectors that are active at that moment.
 * loadFooterInternal must be called to replace the initial empty service URL list with loaded
 * data.
 */
package com.kakao.beauty.designer.ui.etc.footer

import com.kakao.beauty.domain.designer.config.GetConfigItemList
import result.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 푸터 ViewModel Delegate의 기본 구현
 */
class DefaultDesignerFooterViewModelDelegate(
    private val getServiceUrlsUseCase: GetConfigItemList,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) : FooterViewModelDelegate {
    // 푸터 상태
    private val stateFlow = MutableStateFlow(DesignerFooterEvent(emptyList()))
    override val uiState: StateFlow<DesignerFooterEvent> = stateFlow.asStateFlow()

    // 컨텐츠 클릭 이벤트
    private val contentsClickEvents = MutableSharedFlow<Pair<String, String>>()
    override val contentsClicks: SharedFlow<Pair<String, String>> = contentsClickEvents.asSharedFlow()

    // 불법 크롤링 컨텐츠 클릭 이벤트
    private val illegalCrawlingEvents = MutableSharedFlow<Unit>()
    override val illegalCrawlingClicks: SharedFlow<Unit> = illegalCrawlingEvents.asSharedFlow()

    override fun onIllegalCrawlingContentsClicked() {
        externalScope.launch(mainDispatcher) {
            illegalCrawlingEvents.emit(Unit)
        }
    }

    override fun onContentsClicked(appLinkUrl: String, title: String) {
        externalScope.launch(mainDispatcher) {
            // A blank URL emits nothing, so a tap on a link whose URL is empty is ignored.
            if (appLinkUrl.isNotBlank()) {
                contentsClickEvents.emit(Pair(appLinkUrl, title))
            }
        }
    }

    // 서비스 URL 목록을 불러와 푸터 상태를 갱신
    override suspend fun loadFooterInternal() {
        val result = getServiceUrlsUseCase.execute()
        // Any result that is not Result2.Success yields an empty list, so the footer still
        // renders, just with no service links.
        val serviceUrls = (result as? Result2.Success)?.value ?: listOf()
        stateFlow.value = DesignerFooterEvent(serviceUrls)
    }
}
