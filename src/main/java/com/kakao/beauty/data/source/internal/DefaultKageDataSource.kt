/*
 * Uploads a local image for the hair reservation feature and returns the outcome as a Result2
 * instead of throwing. The one method turns a file URI into a multipart part and sends it on the
 * IO dispatcher. It maps the response into image data whose address is built with the injected
 * base URL. Known API-layer exceptions are translated into their model-layer counterparts; any
 * other exception is returned unchanged inside a Failure.
 */
package com.kakao.beauty.data.source.internal

import app.network.api.HairReservationUploadApi
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.HairshopAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import datasource.KageDataSource
import result.ImageData
import result.Result2
import app.mapper.toImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URI
import java.net.URLEncoder

/**
 * kageApiBaseUrl is used only as the host handed to toImageInfo when the upload response is
 * converted.
 */
internal class DefaultKageDataSource(
    private val kageApi: HairReservationUploadApi,
    private val kageApiBaseUrl: String
) : KageDataSource {

    /**
     * File access and the upload call run on this dispatcher rather than the caller's.
     */
    private val dispatcher = Dispatchers.IO

    override suspend fun uploadImage(imageUri: String): Result2<ImageData> =
        withContext(dispatcher) {
            try {
                // File(URI) accepts only absolute hierarchical file URIs, so a content URI or a
                // malformed string throws IllegalArgumentException. That exception lands in the
                // else branch as a Failure.
                val file = File(URI.create(imageUri))
                val requestFile = file.asRequestBody("image/*".toMediaType())
                // The form field is named file_1 and the file name is URL-encoded, so "my
                // photo.jpg" is sent as "my+photo.jpg".
                val multiParts = MultipartBody.Part.createFormData(
                    "file_1",
                    URLEncoder.encode(
                        file.name,
                        "UTF-8"
                    ),
                    requestFile
                )
                // The response is mapped inside the try, so an exception thrown by toImageInfo is
                // also returned as a Failure.
                kageApi.uploadHairReservationFile(multiParts).let { image ->
                    Result2.Success(
                        image.toImageInfo(host = kageApiBaseUrl)
                    )
                }
            } catch (e: Exception) {
                // Each known API exception becomes the model exception of the same name, with
                // cause and url copied. DesignerException instead carries status, code, message,
                // developerMessage and url, and drops the cause.
                when (e) {
                    is InvalidKakaoAccessTokenException -> Result2.Failure(
                        exception = com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            cause = e.cause,
                            url = e.url
                        )
                    )
                    is HairshopAccountNotFoundException -> Result2.Failure(
                        exception = com.kakao.beauty.model.exception.HairshopAccountNotFoundException(
                            cause = e.cause,
                            url = e.url
                        )
                    )
                    is DesignerAccountNotFoundException -> Result2.Failure(
                        exception = com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            cause = e.cause,
                            url = e.url
                        )
                    )
                    is BadRequestException -> Result2.Failure(
                        exception = com.kakao.beauty.model.exception.BadRequestException(
                            cause = e.cause,
                            url = e.url
                        )
                    )
                    is InternalServerErrorException -> Result2.Failure(
                        exception = com.kakao.beauty.model.exception.InternalServerErrorException(
                            cause = e.cause,
                            url = e.url
                        )
                    )
                    is ServerNotFoundException -> Result2.Failure(
                        exception = com.kakao.beauty.model.exception.ServerNotFoundException(
                            cause = e.cause,
                            url = e.url
                        )
                    )
                    is DesignerException -> Result2.Failure(
                        exception = com.kakao.beauty.model.exception.DesignerException(
                            status = e.status,
                            code = e.code,
                            message = e.message,
                            developerMessage = e.developerMessage,
                            url = e.url
                        )
                    )
                    else -> Result2.Failure(exception = e)
                }
            }
        }
}
