package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.model.Result
import designer.api.AppInfoService
import designer.api.DesignerApi
import designer.api.ServiceInfoService
import model.ServiceUrl

/**
 * Combines two sources. Info items come from DesignerApi, while the help, licence and inquiry
 * URLs, the photo-register limit and getErme come from AppInfoService.
 */
internal class DefaultDesignerConfigRepository (
    private val remoteConfigRepository: AppInfoService,
    private val repository: DesignerApi
) : ServiceInfoService {
    override suspend fun getInfoItems(): Result<List<ServiceUrl>> = repository.getInfoItems()

    override suspend fun getHelpUrl(): Result<String> = remoteConfigRepository.getHelpUrl()

    override suspend fun getOpenSourceLicenceUrl(): Result<String> =
        remoteConfigRepository.getOpenSourceLicenceUrl()

    override suspend fun getInquiryUrl(): Result<String> =
        remoteConfigRepository.getInquiryUrl()

    override suspend fun getLimitStylePhotoRegisterCount(): Result<Int> =
        remoteConfigRepository.getLimitStylePhotoRegisterCount()

    override suspend fun getErme(): Result<String> =
        remoteConfigRepository.getErme()
}
