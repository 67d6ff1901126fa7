/*
 * PermissionInfo drives this contract: register calls registerLauncher, and request calls
 * requestPermission.
 */
package permissions

/**
 * Requests runtime permissions for the PermissionInfo objects it hands out.
 */
interface PermissionManager {
    fun requestPermission(info: PermissionInfo)

    fun registerLauncher(info: PermissionInfo)

    fun unbind()
}
