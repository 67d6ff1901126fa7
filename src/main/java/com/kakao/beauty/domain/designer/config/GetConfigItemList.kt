/*
 * Fetches the list of service URL items from ServiceInfoService and returns its Result2 unchanged.
 */
package com.kakao.beauty.domain.designer.config

import model.ServiceUrl
import designer.api.ServiceInfoService
import result.Result2

class GetConfigItemList(
    private val repository: ServiceInfoService
) {
    suspend fun execute(): Result2<List<ServiceUrl>> = repository.getInfoItems()
}
