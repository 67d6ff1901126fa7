/*
 * Creates footer view model delegates by wiring the given use case, scope and dispatcher into the
 * default implementation.
 */
package com.kakao.beauty.designer.ui.etc.footer

import com.kakao.beauty.domain.designer.config.GetConfigItemList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * 팩토리 패턴
 */
class FooterViewModelDelegateFactory {
    /**
     * Click events launch in applicationScope on mainDispatcher, so they keep running for as long
     * as that scope is active.
     */
    fun createDelegate(
        getServiceUrlsUseCase: GetConfigItemList,
        applicationScope: CoroutineScope,
        mainDispatcher: CoroutineDispatcher
    ): FooterViewModelDelegate {
        // 항상 새 구현체를 반환합니다.
        return DefaultDesignerFooterViewModelDelegate(
            getServiceUrlsUseCase = getServiceUrlsUseCase,
            externalScope = applicationScope,
            mainDispatcher = mainDispatcher)
    }
}
