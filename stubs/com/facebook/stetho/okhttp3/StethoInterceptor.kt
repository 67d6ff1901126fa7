// Stands in for com.facebook.stetho.okhttp3.StethoInterceptor (stetho-okhttp3), which no registry serves.
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the debug inspector. No inspector is attached here, so each request
 * passes through unchanged.
 */
class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
