/*
 * Two row holders for the notification list, one per layout, behind a shared bind contract. Each
 * holder gives the event listener to its binding once, at creation. Each bind sets the
 * notification and then runs pending bindings right away.
 */
package com.kakao.beauty.designer.ui.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notification.databinding.NotificationItemBinding
import app.notification.databinding.NotificationSettingsBinding
import com.kakao.beauty.model.designer.Notification

sealed class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class ReservationViewHolder(
        private val binding: NotificationSettingsBinding,
        eventListener: NotificationEventListener
    ) : NotificationViewHolder(binding.root) {
        init {
            // The listener is fixed for the adapter's lifetime, so setting it once at creation
            // covers every later bind.
            binding.setPresenter(eventListener)
        }

        override fun bind(notification: Notification, viewedEnabled: Boolean) {
            binding.setNotification(notification)
            // Only the reservation layout uses viewedEnabled, through its selected variable.
            binding.setSelected(viewedEnabled)
            // Pending bindings run now, so a recycled row shows the new notification before the
            // next layout pass instead of the old one.
            binding.executePendingBindings()
        }
    }

    class InfoViewHolder(
        private val binding: NotificationItemBinding,
        eventListener: NotificationEventListener
    ) : NotificationViewHolder(binding.root) {
        init {
            binding.setPresenter(eventListener)
        }

        /**
         * The info layout takes no viewed flag, so viewedEnabled is ignored here.
         */
        override fun bind(notification: Notification, viewedEnabled: Boolean) {
            binding.setNotification(notification)
            binding.executePendingBindings()
        }
    }

    abstract fun bind(notification: Notification, viewedEnabled: Boolean)
}
