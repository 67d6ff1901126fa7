/*
 * Pairs a Permission with its PermissionManager and four optional callbacks, and leaves all
 * requesting to that manager. register hands this object to registerLauncher and returns a
 * different object. request passes whichever object it is called on to requestPermission. The on*
 * getters return the stored lambdas without invoking them.
 */
package permissions

import androidx.lifecycle.LifecycleOwner
import com.kakao.beauty.util.permission.LifecycleAwareInfo

/**
 * One permission request: the permission, the manager that asks for it, and the actions to run
 * on each outcome. An action left null is skipped.
 */
open class PermissionInfo(
    val permission: Permission,
    val manager: PermissionManager,
) {
    var grantedAction: (() -> Unit)? = null
    var deniedAction: (() -> Unit)? = null
    var rationaleAction: (() -> Unit)? = null
    var requestAction: (() -> Unit)? = null

    /**
     * Copies the permission, the manager and all four actions.
     */
    constructor(info: PermissionInfo) : this(info.permission, info.manager) {
        // Only references are copied, so both objects share one manager and the same lambdas, but
        // reassigning a field on one later is not seen by the other.
        grantedAction = info.grantedAction
        deniedAction = info.deniedAction
        rationaleAction = info.rationaleAction
        requestAction = info.requestAction
    }

    fun onGranted(): (() -> Unit)? = grantedAction

    fun onDenied(): (() -> Unit)? = deniedAction

    fun onRationale(): (() -> Unit)? = rationaleAction

    fun onRequest(): (() -> Unit)? = requestAction

    /**
     * Registers the result launcher now, so it must be called before the owner is started, and
     * returns a copy that unbinds the manager when the owner is destroyed.
     */
    fun register(lifecycleOwner: LifecycleOwner): PermissionInfo {
        manager.registerLauncher(this)
        return LifecycleAwareInfo(this, lifecycleOwner)
    }

    fun request() {
        manager.requestPermission(this)
    }
}
