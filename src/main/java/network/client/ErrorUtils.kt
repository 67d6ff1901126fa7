/*
 * Maps an HTTP error status and an optional parsed JSON error body to a domain exception, or to
 * null when nothing applies.
 */
package network.client

import com.kakao.beauty.data.api.internal.response.designer.DesignerErrorResponseImpl
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ErrorUtils {
    fun toException(
        url: String,
        httpCode: Int,
        errorResponse: DesignerErrorResponseImpl?
    ): Exception? {
        return createException(url, httpCode, errorResponse)
    }

    fun parseErrorResponse(responseBodyString: String): DesignerErrorResponseImpl? {
        return parseErrorBody(responseBodyString)
    }

    private fun createException(
        url: String,
        httpCode: Int,
        errorResponse: DesignerErrorResponseImpl?
    ): Exception? {
        // 401 and 404 give InvalidKakaoAccessTokenException and 403 gives
        // DesignerAccountNotFoundException even with no body, in which case the message is null;
        // other codes need a parsed body.
        return when (httpCode) {
            401, 404 ->
                InvalidKakaoAccessTokenException(Exception(errorResponse?.message), url)
            403 ->
                DesignerAccountNotFoundException(Exception(errorResponse?.message), url)
            else -> {
                // For example, a 500 with an unparsable body yields null, so the interceptor
                // returns the response unchanged; a missing status becomes 0.
                errorResponse?.let {
                    DesignerException(
                        errorResponse.status ?: 0,
                        errorResponse.code,
                        errorResponse.message,
                        errorResponse.developerMessage,
                        url
                    )
                }
            }
        }
    }

    private fun parseErrorBody(responseBodyString: String): DesignerErrorResponseImpl? {
        // A new Moshi instance with Kotlin reflection support is built on each call, and any
        // failure, malformed JSON included, returns null instead of throwing.
        return try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(DesignerErrorResponseImpl::class.java)
                .fromJson(responseBodyString)
        } catch (e: Throwable) {
            null
        }
    }
}
