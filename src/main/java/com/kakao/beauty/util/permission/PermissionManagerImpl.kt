/*
 * Requests Android runtime permissions for a fragment, keyed by Permission. registerLauncher must
 * run before a request can reach the system: it registers an activity-result launcher whose
 * callback sends the result to onPermissionResult, which picks the caller's granted, rationale or
 * denied action. requestPermission first checks for an existing grant. In the first rationale case
 * it runs the caller's request action instead of launching; otherwise it launches the stored
 * launcher. unbind, marked for ON_DESTROY, unregisters the launchers and drops the fragment, after
 * which requests do nothing.
 */
package com.kakao.beauty.util.permission

import android.content.pm.PackageManager
import permissions.Permission
import permissions.PermissionInfo
import permissions.PermissionManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PermissionManagerImpl(fragment: Fragment?) : PermissionManager, LifecycleObserver {

    private var fragment: Fragment? = null

    private val launchers: MutableMap<Permission, ActivityResultLauncher<String>> = mutableMapOf()
    private val infos: MutableMap<Permission, PermissionInfo> = mutableMapOf()
    /**
     * True once requestPermission has handed the rationale to the caller for a permission; reset
     * to false after each system result, so a later denial can prompt again.
     */
    private val rationaleShown: MutableMap<Permission, Boolean> = mutableMapOf()

    init {
        setFragment(fragment)
    }

    private fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    private fun onPermissionResult(permission: Permission, granted: Boolean) {
        val info = infos[permission]
        if (info != null) {
            // The when yields the caller's callback rather than running it. A grant gives
            // onGranted. A denial where the system would still show a rationale gives onRationale,
            // otherwise onDenied (for example after "don't ask again"). With no fragment nothing
            // runs.
            val action: (() -> Unit)? =
                when {
                    granted -> info.onGranted()
                    fragment != null -> if (ActivityCompat.shouldShowRequestPermissionRationale(
                            fragment!!.requireActivity(),
                            permission.manifestName
                        )
                    ) info.onRationale() else info.onDenied()
                    else -> null
                }

            action?.invoke()

            rationaleShown[permission] = false
        }
    }

    override fun requestPermission(info: PermissionInfo) {
        // Stored even when already granted, replacing any info that registerLauncher saved for the
        // same permission.
        infos[info.permission] = info

        when {
            isGranted(info.permission) -> {
                // Granted immediately
                info.onGranted()?.invoke()
            }
            fragment != null
                    && fragment!!.activity != null -> {
                val activity = fragment!!.activity
                // Example: on the first call after a denial with a rationale due, rationaleShown
                // is set and onRequest runs; the next call finds it true and launches the system
                // dialog.
                val isFirstRationalePrompt = ActivityCompat.shouldShowRequestPermissionRationale(activity!!, info.permission.manifestName)
                        && rationaleShown[info.permission] != true

                // In the launch branch, a missing launcher means registerLauncher never ran for
                // this permission, and the request is dropped silently.
                when {
                    isFirstRationalePrompt -> {
                        // First rationale prompt: notify the caller instead of asking the system
                        rationaleShown[info.permission] = true
                        info.onRequest()?.invoke()
                    }
                    else -> {
                        // Request permission from the system
                        Unit
                            .let { launchers[info.permission] }
                            ?.let { it.launch(info.permission.manifestName) }
                    }
                }
            }
            else -> {
                // fragment == null || activity == null
            }
        }
    }

    override fun registerLauncher(info: PermissionInfo) {
        if (fragment != null) {
            // Fragments only accept this registration before they are started, so this must run
            // during setup.
            val launcher = fragment!!.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { granted -> onPermissionResult(info.permission, granted) }

            launchers[info.permission] = launcher
            infos[info.permission] = info
        }
    }

    fun addPermission(type: Permission): PermissionInfo {
        return PermissionInfo(type, this)
    }

    fun isGranted(permission: Permission): Boolean {
        // Without a fragment there is no context to check against, so the permission counts as not
        // granted.
        return fragment != null && ContextCompat.checkSelfPermission(
            fragment!!.requireContext(),
            permission.manifestName
        ) == PackageManager.PERMISSION_GRANTED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unbind() {
        // Unregistered launchers cannot be launched again, so the maps are cleared and the
        // fragment is dropped. Later requests then fall to the empty branch.
        launchers.values.forEach { it.unregister() }
        launchers.clear()
        infos.clear()
        fragment = null
    }
}
