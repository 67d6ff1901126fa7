/*
 * Delegates image upload to the remote data source, moving the call onto Dispatchers.IO and
 * returning its Result2 unchanged.
 */
package com.kakao.beauty.data.repository.internal

import datasource.KageDataSource
import repository.KageRepository
import result.ImageData
import result.Result2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [KageRepository]의 기본 구현
 */
class DefaultKageRepository(
    private val remoteDataSource: KageDataSource
) : KageRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun uploadImage(imageUri: String): Result2<ImageData> {
        return withContext(dispatcher) {
            // The data source's result is returned as is, whether success or failure; no exception
            // mapping happens here.
            remoteDataSource.uploadImage(imageUri)
        }
    }
}
