package com.kakao.beauty.data.repository.internal

import k6.KageRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [KageRepository]의 기본 구현
 */
class DefaultKageRepository(
    private val remoteDataSource: n6.RemoteDataSource
) : k6.KageRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * The upload runs on IO. The data source's Result is returned as it is, with no exception
     * mapping here.
     */
    override suspend fun uploadImage(imageUri: String): y9.Result<y9.ImageData> {
        return withContext(dispatcher) {
            remoteDataSource.uploadImage(imageUri)
        }
    }
}
