/*
 * OkHttp interceptor that turns failed HTTP responses into exceptions that ErrorUtils builds from
 * the status code and the parsed error body, and otherwise passes responses through.
 */
package network.client

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import javax.net.ssl.SSLHandshakeException

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val request = chain.request()
            val response = chain.proceed(request)
            val responseBody = response.body
            if (!response.isSuccessful) {
                // string() reads and closes the body, so the body must be replaced before the
                // response can be returned.
                val responseBodyString = responseBody?.string()
                // A null result, an unmapped code with no parsable body, lets the failed response
                // return with its body restored.
                ErrorUtils.toException(
                    url = request.url.toString(),
                    httpCode = response.code,
                    errorResponse = responseBodyString?.let {
                        ErrorUtils.parseErrorResponse(
                            it
                        )
                    }
                )?.run { throw this }
                // The rebuilt body carries the same text and content type as the one already
                // consumed.
                if (responseBodyString != null) {
                    return response.newBuilder()
                        .body(responseBodyString.toResponseBody(responseBody?.contentType()))
                        .build()
                }
            }
            return response
        } catch (throwable: Throwable) {
            // Exceptions thrown above from toException are caught here too, and any that are not
            // IOExceptions reach the caller wrapped in one.
            throw when (throwable) {
                is IOException, is SSLHandshakeException -> throwable
                else -> IOException(throwable)
            }
        }
    }
}
