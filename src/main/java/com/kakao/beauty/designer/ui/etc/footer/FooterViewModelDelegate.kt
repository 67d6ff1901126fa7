package com.kakao.beauty.designer.ui.etc.footer

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 디자이너 풋터 ViewModel Delegate을 위한 인터페이스
 */
interface FooterViewModelDelegate : FooterEventListener {
    /**
     * 푸터 영역을 위한 UI 상태
     */
    val uiState: StateFlow<DesignerFooterEvent>

    /**
     * 푸터 영역을 위한 데이터를 로드하는 함수
     */
    suspend fun loadFooterInternal()

    /**
     * 불법 크롤링 컨텐츠 클릭 이벤트
     */
    val illegalCrawlingClicks: SharedFlow<Unit>

    /**
     * 컨텐츠 URL 클릭 이벤트
     */
    val contentsClicks: SharedFlow<Pair<String, String>>
}
