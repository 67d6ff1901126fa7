/*
 * Turns the style photo register limit from ServiceInfoService into a plain Int, with a fallback
 * default when no value arrives.
 */
package com.kakao.beauty.domain.designer.config

import designer.api.ServiceInfoService
import result.Result2

class GetLimitStylePhotoRegisterCount(
    private val designerAppConfigRepository: ServiceInfoService
) {
    private companion object {
        private const val DEFAULT_MAX_STYLE_COUNT = 300
    }

    suspend fun getRegisterCount(): Int {
        // Failure and Loading both yield 300, so callers always get a usable limit.
        return when (val result = designerAppConfigRepository.getLimitStylePhotoRegisterCount()) {
            is Result2.Success -> result.value
            is Result2.Failure -> DEFAULT_MAX_STYLE_COUNT
            is Result2.Loading -> DEFAULT_MAX_STYLE_COUNT
        }
    }
}
