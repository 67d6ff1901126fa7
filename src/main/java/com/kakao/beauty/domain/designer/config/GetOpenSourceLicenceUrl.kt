/*
 * Asks ServiceInfoService for the open source licence URL and returns its result unchanged.
 */
package com.kakao.beauty.domain.designer.config

import designer.api.ServiceInfoService

class GetOpenSourceLicenceUrl(
    private val designerAppConfigRepository: ServiceInfoService
) {
    suspend fun execute() = designerAppConfigRepository.getOpenSourceLicenceUrl()
}
