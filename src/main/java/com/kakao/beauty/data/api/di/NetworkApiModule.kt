/*
 * Turns a base URL, an OkHttpClient and a Moshi converter into a Retrofit, then into the
 * DesignerApi or HairReservationUploadApi proxy. The two Retrofit factories are the same apart
 * from the name of the URL argument. The class holds no state and every call builds a new object,
 * so callers decide what to share.
 */
package com.kakao.beauty.data.api.di

import app.network.api.DesignerApi
import app.network.api.HairReservationUploadApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class NetworkApiModule {
    fun createDesignerApi(retrofit: Retrofit): DesignerApi = retrofit.create(DesignerApi::class.java)

    /**
     * One Moshi converter is shared by both Retrofits. It registers KotlinJsonAdapterFactory ahead of
     * Moshi's built-in adapters.
     */
    fun createJsonAdapterFactory(): Converter.Factory {
        return MoshiConverterFactory.create(
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
        )
    }

    fun createKageApi(retrofit: Retrofit): HairReservationUploadApi = retrofit.create(HairReservationUploadApi::class.java)

    fun createDesignerRetrofit(
        okHttpClient: OkHttpClient,
        designerApiBaseUrl: String,
        jsonAdapterFactory: Converter.Factory
    ): Retrofit {
        // Retrofit throws IllegalArgumentException at baseUrl if the URL cannot be parsed, or if
        // it has path segments without a trailing slash.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(designerApiBaseUrl)
            .addConverterFactory(jsonAdapterFactory)
            .build()
    }

    fun createKageRetrofit(
        okHttpClient: OkHttpClient,
        kageApiBaseUrl: String,
        jsonAdapterFactory: Converter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(kageApiBaseUrl)
            .addConverterFactory(jsonAdapterFactory)
            .build()
    }
}
