/*
 * Builds the Ktor client for designer OAuth calls and turns request failures into
 * DesignerAuthException. Each request gets Basic credentials, a user agent, the base URL and a
 * JSON Accept header, and bodies are decoded with kotlinx serialization. Response exceptions
 * raised by the validator are rethrown as DesignerAuthException with the HTTP status and request
 * URL.
 */
package com.kakao.beauty.auth.designer.v2.api

import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.ResponseException
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import okio.ByteString.Companion.encode

internal fun Throwable.toDesignerAuthException(): DesignerAuthException {
    return buildDesignerAuthException(this)
}

internal fun createOAuthHttpClient(
    clientId: String,
    clientSecret: String,
    url: String,
    userAgent: String,
    isDebug: Boolean,
    logger: Logger = DesignerApiLogger(),
): HttpClient {
    return HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer()
        }
        // Full logging, including headers and bodies, is installed only when isDebug is true.
        if (isDebug) {
            install(Logging) {
                this.logger = logger
                level = LogLevel.ALL
            }
        }
        HttpResponseValidator {
            handleResponseException {
                // Rethrowing here means callers see DesignerAuthException instead of Ktor's
                // ResponseException for error statuses.
                throw it.toDesignerAuthException()
            }
        }
        defaultRequest {
            headers {
                // The credentials are joined with a colon and Base64-encoded as UTF-8, so clientId
                // "a" and secret "b" give "Basic YTpi".
                append("Authorization", "Basic " + "$clientId:$clientSecret".encode(Charsets.UTF_8).base64())
                append("User-Agent", userAgent)
            }
            url(url)
            accept(ContentType.Application.Json)
        }
    }
}

private fun buildDesignerAuthException(
    throwable: Throwable,
): DesignerAuthException {
    if (throwable !is ResponseException) {
        // Failures without an HTTP response are reported with status 520
        return DesignerAuthException(
            message = throwable.message ?: "",
            code = 520,
            url = null,
            error = null,
        )
    }
    // Only ResponseException carries a response, so the real status and request URL are read from
    // it and the original exception is kept as error.
    val url = throwable.response.call.request.url.toString()
    val message = throwable.message ?: ""
    val status = throwable.response.status.value
    return DesignerAuthException(
        message = message,
        code = status,
        url = url,
        error = throwable,
    )
}
