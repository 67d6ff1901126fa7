/*
 * Implements ServiceInfoService over two sources: the service info items come from DesignerApi,
 * while the help, licence and inquiry URLs, the style photo register limit and getErme come from
 * AppInfoService, with each result returned unchanged.
 */
package com.kakao.beauty.data.repository.internal.designer

import result.Result2
import designer.api.AppInfoService
import designer.api.DesignerApi
import designer.api.ServiceInfoService
import model.ServiceUrl

/**
 * Both dependencies are required, and no method falls back from one source to the other.
 */
internal class DefaultDesignerConfigRepository (
    private val remoteConfigRepository: AppInfoService,
    private val repository: DesignerApi
) : ServiceInfoService {
    override suspend fun getInfoItems(): Result2<List<ServiceUrl>> = repository.getInfoItems()

    override suspend fun getHelpUrl(): Result2<String> = remoteConfigRepository.getHelpUrl()

    override suspend fun getOpenSourceLicenceUrl(): Result2<String> =
        remoteConfigRepository.getOpenSourceLicenceUrl()

    override suspend fun getInquiryUrl(): Result2<String> =
        remoteConfigRepository.getInquiryUrl()

    override suspend fun getLimitStylePhotoRegisterCount(): Result2<Int> =
        remoteConfigRepository.getLimitStylePhotoRegisterCount()

    override suspend fun getErme(): Result2<String> =
        remoteConfigRepository.getErme()
}
