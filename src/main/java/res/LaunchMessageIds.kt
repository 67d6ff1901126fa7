/*
 * Aliases three R string resource ids as constants; each is an id that must be resolved through
 * resources, not the message text itself.
 */
package res

import com.kakao.beauty.hairshop.designer.R

/**
 * Messages of the launch screen: its toasts and the forced update dialog.
 */
object LaunchMessageIds {
    const val SECURE_MESSAGE = R.string.launch_secure_message
    const val LOGIN_FAILED_MESSAGE = R.string.launch_login_failed_message
    const val FORCE_UPDATE_MESSAGE = R.string.launch_force_update_message
}
