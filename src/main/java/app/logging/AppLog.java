/*
 * Static helpers that write to the Android log under tags made of "TRuntime." plus a caller's
 * suffix. Each formats the message only when its tag is loggable at the requested level. Every
 * public method builds its tag through tagFor, which on API levels below 26 cuts the tag to 23
 * characters.
 */
package app.logging;

import android.os.Build;
import android.util.Log;

public final class AppLog {
    /**
     * Joins prefix and remainder and cuts the result to at most 23 characters.
     */
    private static String concatTruncated(String prefix, String remainder) {
        // Below API 26, Log.isLoggable throws for tags longer than 23 characters. The 9-character
        // prefix leaves 14 for the suffix, so "SchedulerService" becomes
        // "TRuntime.SchedulerServi".
        final int MAX_LEN = 23;
        String tag = prefix + remainder;
        if (tag.length() > MAX_LEN) {
            tag = tag.substring(0, MAX_LEN);
        }
        return tag;
    }

    public static void logDebug(String tagSuffix, String format, Object obj) {
        final String tag = tagFor(tagSuffix);

        // Checking first skips String.format when debug output is off for this tag; by default
        // isLoggable allows INFO and above unless a system property lowers the level.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, obj));
        }
    }

    public static void logDebugArgs(String tagSuffix, String format, Object... obj) {
        final String tag = tagFor(tagSuffix);

        if (Log.isLoggable(tag, Log.DEBUG)) {
            // obj is the varargs array, so its elements fill the format's placeholders in order.
            Log.d(tag, String.format(format, obj));
        }
    }

    public static void logError(String tagSuffix, String msg, Throwable tr) {
        final String tag = tagFor(tagSuffix);

        // The message is logged unformatted, together with the throwable's stack trace.
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    private static String tagFor(String suffix) {
        String tag;
        if (Build.VERSION.SDK_INT < 26) {
            tag = concatTruncated("TRuntime.", suffix);
        } else {
            // From API 26 the length limit no longer applies, so the tag is kept whole.
            tag = "TRuntime." + suffix;
        }
        return tag;
    }

    public static void logInfo(String tagSuffix, String format, Object obj) {
        final String tag = tagFor(tagSuffix);

        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, obj));
        }
    }

    public static void logWarning(String tagSuffix, String format, Object obj) {
        final String tag = tagFor(tagSuffix);

        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, obj));
        }
    }
}
