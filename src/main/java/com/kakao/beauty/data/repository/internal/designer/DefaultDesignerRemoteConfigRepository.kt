/*
 * Exposes values read from DesignerRemoteConfig as suspend AppInfoService calls that run on the IO
 * dispatcher and return a Result2 instead of throwing. All five methods follow the same path: call
 * one config getter inside a try block, wrap its value in Result2.Success, and on an Exception
 * pick a when branch that turns a known data-layer exception into the model-layer exception with
 * the same simple name. Any other exception is returned unchanged inside Result2.Failure. The only
 * state is the config and the dispatcher, both fixed at construction, so the methods can be called
 * in any order.
 */
package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.remoteconfig.designer.DesignerRemoteConfig
import result.Result2
import designer.api.AppInfoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond the injected config, so a failed call leaves nothing behind and
 * the next call starts fresh.
 */
class DefaultDesignerRemoteConfigRepository(private val remoteConfig: DesignerRemoteConfig) :
    AppInfoService {

    /**
     * The dispatcher is fixed here rather than passed in, so every config read is moved off the
     * caller's thread onto the IO pool, and tests cannot swap it.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns the open source licence URL string from the config. withContext suspends the caller
     * until the block finishes and hands back the Result2 the block produced.
     */
    override suspend fun getOpenSourceLicenceUrl(): Result2<String> =
        withContext(dispatcher) {
            // The try covers only the single config call, so every Exception it throws becomes a
            // Failure value. The caller has to inspect the Result2 instead of catching.
            try {
                val url = remoteConfig.getOpenSourceLicenceUrl()
                // The config value is wrapped unchanged. An empty string still counts as Success.
                Result2.Success(url)
            } catch (e: Exception) {
                // The when uses the first branch that matches, from top to bottom. If any of the
                // earlier types is also a DesignerException, its own branch wins, so moving the
                // DesignerException branch up would change which model exception is built. For
                // example, a data-layer BadRequestException with url u becomes Failure(model
                // BadRequestException(cause, u)), while an IllegalStateException falls to else and
                // is returned as Failure of that same object.
                when (e) {
                    is InvalidKakaoAccessTokenException -> Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                    is HairshopAccountNotFoundException -> Result2.Failure(
                        com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                    is DesignerAccountNotFoundException -> Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                    is BadRequestException -> Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )
                    is InternalServerErrorException -> Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                    is ServerNotFoundException -> Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                    is DesignerException -> Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                    else -> Result2.Failure(e)
                }
            }
        }

    /**
     * Returns the inquiry URL from the config with the same dispatcher and error mapping as the
     * licence URL method. A change to one mapping has to be copied into all five methods to keep
     * their failures consistent.
     */
    override suspend fun getInquiryUrl(): Result2<String> = withContext(dispatcher) {
        try {
            // Only this call can throw into the catch below. Wrapping the value in Success cannot
            // raise any of the mapped exceptions.
            val url = remoteConfig.getInquiryUrl()
            Result2.Success(url)
        } catch (e: Exception) {
            // The six specific branches copy only cause and url into the model exception, while
            // the DesignerException branch copies status, code, message, developerMessage and url.
            // The original exception object is not kept in any of these seven branches.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Returns the help URL from the config. Like its siblings, it gives back Result2.Success with
     * the raw string or Result2.Failure with a mapped or passed-through exception.
     */
    override suspend fun getHelpUrl(): Result2<String> = withContext(dispatcher) {
        try {
            // The value is not checked or parsed, so callers get whatever string the config
            // returns.
            val url = remoteConfig.getHelpUrl()
            Result2.Success(url)
        } catch (e: Exception) {
            // The mapping is identical to the one in getInquiryUrl. The else branch returns
            // exceptions outside the seven listed types unchanged, so callers can receive types
            // from outside the model exception package.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Reads the config value returned by getErme and wraps it the same way as the URL getters. Its
     * success type is String.
     */
    override suspend fun getErme(): Result2<String> = withContext(dispatcher) {
        try {
            // The local is named url, but the value is whatever string remoteConfig.getErme
            // returns, passed through without checks.
            val url = remoteConfig.getErme()
            Result2.Success(url)
        } catch (e: Exception) {
            // Same seven-way mapping. The url field of each data-layer exception goes straight
            // into the model exception, so the model exception reports the same url as the
            // data-layer one.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                )
                is HairshopAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                )
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * This is the only method with an Int success type. It returns the style photo register count
     * limit from the config, on the same dispatcher and with the same failure mapping.
     */
    override suspend fun getLimitStylePhotoRegisterCount(): Result2<Int> =
        withContext(dispatcher) {
            try {
                // The number is passed through without range checks. If the config yields 10, the
                // result is Result2.Success(10), and a zero or negative value would be wrapped
                // just the same.
                val value = remoteConfig.getLimitStylePhotoRegisterCount()
                Result2.Success(value)
            } catch (e: Exception) {
                // Failures map exactly as in the String getters, so a caller can handle errors
                // from all five methods with one shared routine that checks the model exception
                // types.
                when (e) {
                    is InvalidKakaoAccessTokenException -> Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )
                    is HairshopAccountNotFoundException -> Result2.Failure(
                        com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                    is DesignerAccountNotFoundException -> Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )
                    is BadRequestException -> Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    )
                    is InternalServerErrorException -> Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )
                    is ServerNotFoundException -> Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    )
                    is DesignerException -> Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )
                    else -> Result2.Failure(e)
                }
            }
        }
}
