/*
 * Gets this app's launcher intent, or null, and opens the dialer prefilled with the number without
 * placing a call.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

val Context.launchIntent: Intent? get() = packageManager.getLaunchIntentForPackage(packageName)

fun Context.dial(tel: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
}
