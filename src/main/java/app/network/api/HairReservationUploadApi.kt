/*
 * Declares a Retrofit multipart endpoint that posts one file part to a root-relative path and
 * converts the response to KageResponseImpl.
 */
package app.network.api

import com.kakao.beauty.data.api.internal.response.KageResponseImpl

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * HTTP API 서비스
 */
internal interface HairReservationUploadApi {

    @Multipart
    @POST("/up/hair-resv/")
    suspend fun uploadHairReservationFile(@Part file: MultipartBody.Part): KageResponseImpl
}
