/*
 * Plain JUnit checks of how ErrorUtils turns an HTTP status and an error body into an exception,
 * and of how Result2.map handles a transform that throws.
 */
package com.kakao.beauty.designer

import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.designer.ui.launch.SleepAccountError
import network.client.ErrorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Result2
import result.map

/** The error rules the launch flow rests on: HTTP errors to exceptions, and Result2.map. */
class ErrorRulesTest {

    @Test
    fun httpStatusesMapToTheExceptionsTheScreensHandle() {
        // 401 and 403 map to their own exceptions even without a body; 500 without a body maps to
        // null.
        assertTrue(ErrorUtils.toException("u", 401, null) is InvalidKakaoAccessTokenException)
        assertTrue(ErrorUtils.toException("u", 403, null) is DesignerAccountNotFoundException)
        assertNull(ErrorUtils.toException("u", 500, null))
        val body = ErrorUtils.parseErrorResponse("""{"status":400,"code":"BAD","message":"no","developerMessage":"d"}""")
        // A 400 with a parsed body becomes a DesignerException that carries the body's code.
        val exception = ErrorUtils.toException("u", 400, body) as DesignerException
        assertEquals("BAD", exception.code)
        assertNull(ErrorUtils.parseErrorResponse("not json"))
    }

    @Test
    fun anExceptionThrownInMapBecomesAFailure() {
        // The thrown object itself is kept in the Failure, as the identity check below requires.
        val result = Result2.Success(1).map { throw SleepAccountError }
        assertTrue((result as Result2.Failure).exception === SleepAccountError)
        assertEquals(Result2.Success(2), Result2.Success(1).map { it + 1 })
    }
}
