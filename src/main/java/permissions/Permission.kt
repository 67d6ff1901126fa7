/*
 * Maps each app permission to its Manifest string; NOTIFICATION is the only entry.
 */
package permissions

import android.Manifest

/**
 * Runtime permissions the app requests, each with the name the system knows it by.
 */
enum class Permission(val manifestName: String) {
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS),
}
