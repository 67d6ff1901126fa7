/*
 * Sends one broadcast per call carrying the count and the launcher activity's package and class;
 * nothing is kept between calls.
 */
package badge

import android.content.Context
import android.content.Intent

/**
 * Shows a count on the app's launcher icon. Launchers that draw icon badges take the count from
 * this broadcast; on the others it has no effect.
 */
object BadgeHelper {
    private const val ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE"
    private const val EXTRA_BADGE_COUNT = "badge_count"
    private const val EXTRA_PACKAGE_NAME = "badge_count_package_name"
    private const val EXTRA_CLASS_NAME = "badge_count_class_name"

    /**
     * Sets the badge of the launcher activity to [count]; zero or less clears it. Does nothing
     * when the app has no launcher activity.
     */
    fun setBadgeCount(context: Context, count: Int) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // component may also be null; either way the method returns before sending.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        // Negative counts go out as 0, for example -3 becomes 0.
        context.sendBroadcast(
            Intent(ACTION_BADGE_COUNT_UPDATE)
                .putExtra(EXTRA_BADGE_COUNT, count.coerceAtLeast(0))
                .putExtra(EXTRA_PACKAGE_NAME, launcher.packageName)
                .putExtra(EXTRA_CLASS_NAME, launcher.className)
        )
    }
}
