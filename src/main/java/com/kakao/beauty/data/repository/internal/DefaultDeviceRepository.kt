/*
 * Exposes two device-side values, a push token and a phone number, as Result2 values instead of
 * thrown exceptions. Each method calls its source inside try, wraps the returned value in Success,
 * and turns any caught Exception into Failure. Seven known API-layer exception types are rebuilt
 * as the same-named types from com.kakao.beauty.model.exception, and any other exception is
 * returned as caught. Only the token lookup suspends and moves to the IO dispatcher; the phone
 * number lookup runs on the calling thread.
 */
package com.kakao.beauty.data.repository.internal

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException

import device.FcmTokenSource
import device.LocationProvider
import device.PhoneNumberSource

import repository.DeviceRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import result.Result2

/**
 * Takes its device sources through the constructor, so callers or tests choose the
 * implementations.
 */
class DefaultDeviceRepository(
    private val locationManager: LocationProvider,
    private val telephonyManager: PhoneNumberSource,
    private val fcmManager: FcmTokenSource
) : DeviceRepository {

    /**
     * Fixed to Dispatchers.IO rather than passed in; only getFcmPushToken switches to it.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Suspends the caller until the token lookup finishes on the IO dispatcher, then returns the
     * Result2 built inside the block.
     */
    override suspend fun getFcmPushToken() = withContext(dispatcher) {
        // Only Exception subtypes are caught, so an Error thrown by the source still propagates to
        // the caller.
        try {
            // A value returned by the source becomes Success without any checks.
            Result2.Success(fcmManager.getFcmPushToken())
        } catch (e: Exception) {
            // Branches are checked top to bottom and the first match wins, so if one listed type
            // extended another, moving the earlier branch below the other would change the
            // mapping.
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    // Only cause and url are copied into the model exception; the caught exception
                    // itself is not attached as its cause.
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = e.cause,
                            url = e.url
                        )
                    )
                }
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = e.status,
                        code = e.code,
                        message = e.message,
                        developerMessage = e.developerMessage,
                        url = e.url
                    )
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * This method is not suspend and does not use withContext, so the phone lookup runs on
     * whichever thread calls it, including the main thread if it is called from there.
     */
    override fun getPhoneNumber() =
        try {
            // The source's value is wrapped as is, so a null or empty number, if the source
            // returns one, still counts as Success.
            Result2.Success(telephonyManager.getPhoneNumber())
        } catch (e: Exception) {
            // This uses the same mapping as getFcmPushToken. For DesignerException, status, code,
            // message, developerMessage and url are copied instead of cause, and the else branch
            // returns the original exception unchanged.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        cause = e.cause,
                        url = e.url
                    )
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = e.status,
                        code = e.code,
                        message = e.message,
                        developerMessage = e.developerMessage,
                        url = e.url
                    )
                )
                else -> Result2.Failure(e)
            }
        }
}
