/*
 * Fixed integer ids that the notification layouts and their binding code use to name bindable
 * variables.
 */
package com.kakao.beauty.designer.ui.notification

/**
 * Ids of the notification layouts' binding variables; 0 stands for every variable at once.
 */
object NotificationBindingKeys {
    const val _all = 0
    const val notification = 1
    const val presenter = 2
    const val selected = 3
    const val viewModel = 4
}
