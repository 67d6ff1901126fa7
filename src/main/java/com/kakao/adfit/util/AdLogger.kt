/*
 * Fans each log call out to a sink that wraps the message and level into a record for
 * MatrixLogDispatcher and to a writer that prints to Logcat, both under one fixed tag. Every
 * public level method funnels into one of the two private log overloads. The writer starts as a
 * Logcat writer limited to INFO, WARN and ERROR. init may swap it, once, for a debug writer that
 * prints every level with the caller's file and line.
 */
package com.kakao.adfit.util

import android.content.Context
import android.util.Log
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.matrix.MatrixLogDispatcher
import com.kakao.adfit.transition.LogRecord

object AdLogger {

    /**
     * Always active, because init never replaces it, so every level is dispatched whatever the
     * build.
     */
    private val sink: LogSink = MatrixLogSink()

    /**
     * Changed only by init, which can swap it for DebugLogWriter but never back.
     */
    private var writer: LogWriter = LogcatWriter()

    private var initialized = false

    fun init(context: Context) {
        // Repeat calls return here, so only the first context passed is ever checked.
        if (initialized) return

        // The writer changes only when the signature hash that SignatureChecker reports for this
        // package name equals the expected constant; the type check leaves an existing debug
        // writer in place.
        if (context.isQaBuild() && writer !is DebugLogWriter) {
            writer = DebugLogWriter()
        }

        initialized = true
    }

    @JvmStatic
    fun verbose(message: String) {
        log(Log.VERBOSE, message)
    }

    @JvmStatic
    fun debug(message: String) {
        log(Log.DEBUG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        log(Log.WARN, message)
    }

    @JvmStatic
    fun warn(message: String, throwable: Throwable?) {
        log(Log.WARN, message, throwable)
    }

    @JvmStatic
    fun error(message: String) {
        log(Log.ERROR, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        log(Log.ERROR, message, throwable)
    }

    private fun log(level: Int, message: String) {
        sink.write(level, "AdFit3.12.10", message)
        writer.write(level, "AdFit3.12.10", message)
    }

    private fun log(level: Int, message: String, throwable: Throwable?) {
        sink.write(level, "AdFit3.12.10", message, throwable)
        writer.write(level, "AdFit3.12.10", message, throwable)
    }

    private fun Context.isQaBuild(): Boolean =
        SignatureChecker.signatureHash(this, "com.kakao.adfit.libraryqa") == -325445849

    private class MatrixLogSink : LogSink {

        /**
         * Maps the Log priority constants onto MatrixLevel; any other value, such as Log.ASSERT,
         * yields null, which becomes the record's level.
         */
        private fun toMatrixLevel(level: Int) = when (level) {
            Log.VERBOSE -> MatrixLevel.LOG
            Log.DEBUG -> MatrixLevel.DEBUG
            Log.INFO -> MatrixLevel.INFO
            Log.WARN -> MatrixLevel.WARNING
            Log.ERROR -> MatrixLevel.ERROR
            else -> null
        }

        /**
         * The tag goes unused, so the record carries only the message and the mapped level.
         */
        override fun write(level: Int, tag: String, message: String?) {
            val matrixLevel = toMatrixLevel(level)
            val record = LogRecord.LogRecordFactory.create(
                message = message,
                level = matrixLevel
            )
            MatrixLogDispatcher.instance.dispatch(record)
        }

        override fun write(
            level: Int,
            tag: String,
            message: String?,
            throwable: Throwable?
        ) {
            val matrixLevel = toMatrixLevel(level)
            // String templates join the two with a newline, so a null message or throwable appears
            // as the text null, and the throwable adds only its toString.
            val record = LogRecord.LogRecordFactory.create(
                message = "$message\n$throwable",
                level = matrixLevel
            )
            MatrixLogDispatcher.instance.dispatch(record)
        }

    }

    private interface LogSink {

        fun write(level: Int, tag: String, message: String?)

        fun write(
            level: Int,
            tag: String,
            message: String?,
            throwable: Throwable?
        )

    }

    private interface LogWriter {

        fun write(level: Int, tag: String, message: String)

        fun write(
            level: Int,
            tag: String,
            message: String,
            throwable: Throwable?
        )

    }

    private class DebugLogWriter : LogWriter {
        override fun write(level: Int, tag: String, message: String) {
            // Index 3 counts three frames above the caller: this write, the private log overload
            // and the public level method; adding another wrapper layer would pick the wrong
            // frame.
            val trace = Throwable().stackTrace
            // Frame of the code that called the public logging method
            val element = trace[3]
            val body = "(${element.fileName}:${element.lineNumber}) $message"
            when (level) {
                Log.VERBOSE -> Log.v(tag, body)
                Log.DEBUG -> Log.d(tag, body)
                Log.INFO -> Log.i(tag, body)
                Log.WARN -> Log.w(tag, body)
                Log.ERROR -> Log.e(tag, body)
            }
        }

        override fun write(
            level: Int,
            tag: String,
            message: String,
            throwable: Throwable?
        ) {
            val trace = Throwable().stackTrace
            // Frame of the code that called the public logging method
            val element = trace[3]
            val body = "(${element.fileName}:${element.lineNumber}) $message"
            when (level) {
                Log.VERBOSE -> Log.v(tag, body, throwable)
                Log.DEBUG -> Log.d(tag, body, throwable)
                Log.INFO -> Log.i(tag, body, throwable)
                Log.WARN -> Log.w(tag, body, throwable)
                Log.ERROR -> Log.e(tag, body, throwable)
            }
        }

    }

    private class LogcatWriter : LogWriter {
        override fun write(level: Int, tag: String, message: String) {
            // VERBOSE, DEBUG and unmapped levels print nothing here but still reach the sink.
            when (level) {
                Log.INFO -> Log.i(tag, message)
                Log.WARN -> Log.w(tag, message)
                Log.ERROR -> Log.e(tag, message)
            }
        }

        override fun write(
            level: Int,
            tag: String,
            message: String,
            throwable: Throwable?
        ) {
            when (level) {
                Log.INFO -> Log.i(tag, message, throwable)
                Log.WARN -> Log.w(tag, message, throwable)
                Log.ERROR -> Log.e(tag, message, throwable)
            }
        }

    }

}
