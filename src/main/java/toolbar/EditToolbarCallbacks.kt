/*
 * Gives Activity-side defaults for three requests a fragment makes of its host: wiring the
 * toolbar's navigation icon, relaunching the app and updating the security provider. Each default
 * first casts the implementer to Activity and returns without acting when the cast fails. An
 * implementer that is not an Activity therefore gets no-ops unless it overrides them.
 */
package toolbar

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

/**
 * Implemented by the activities that host NavigationFragments. The fragment hands over its toolbar
 * and asks the host to restart the app or to bring the security provider up to date.
 * The defaults work for any Activity; hosts override what they do differently.
 */
interface EditToolbarCallbacks {

    /**
     * Wires the fragment's toolbar to the host. By default the navigation icon acts as the system
     * back press, and it is removed when [isShowNavigation] is false.
     */
    fun setupToolbar(toolbar: Toolbar, selectedIndex: Int, isShowNavigation: Boolean) {
        val activity = this as? Activity ?: return
        if (isShowNavigation) {
            // A tap on the navigation icon is handled exactly like a system back press.
            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        } else {
            toolbar.navigationIcon = null
        }
    }

    /**
     * Starts the app again from its launch screen on an emptied task.
     */
    fun restartApp() {
        val activity = this as? Activity ?: return
        // If the package has no launch intent, nothing is started and nothing is finished.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        // NEW_TASK together with CLEAR_TASK removes every activity of the target task before the
        // launch screen starts.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // Also finishes this activity and the ones below it in its task that share its affinity.
        activity.finishAffinity()
    }

    /**
     * Updates the security provider through Play services (a failed TLS handshake often means it
     * is out of date). A repairable failure shows the Play services notification; an unavailable
     * Play services is left alone.
     */
    fun checkPlayServices() {
        val activity = this as? Activity ?: return
        try {
            ProviderInstaller.installIfNeeded(activity)
        } catch (ex: GooglePlayServicesRepairableException) {
            // connectionStatusCode tells Play services which fix the notification should offer.
            GoogleApiAvailability.getInstance().showErrorNotification(activity, ex.connectionStatusCode)
        } catch (ex: GooglePlayServicesNotAvailableException) {
            // Nothing can be done without Play services.
        }
    }
}
