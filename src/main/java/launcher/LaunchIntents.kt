package launcher

import android.content.Context
import android.content.Intent

/**
 * The intent that starts the app from its launch screen, as the home screen icon does.
 */
fun getLaunchIntent(context: Context): Intent =
    context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?: Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
