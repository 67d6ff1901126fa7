/*
 * Shows a paged list of notifications and picks one of two row layouts for each item by its type.
 * Paging supplies the items, but updateItem can replace one row later: it stores the new copy by
 * position and sends it as a payload. The payload takes the partial bind path. The stored copy
 * also wins on a later full bind while its id still matches the paged item. The viewed flag set
 * through setViewed is passed to every bind.
 */
package com.kakao.beauty.designer.ui.notification

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.notification.databinding.NotificationItemBinding
import app.notification.databinding.NotificationSettingsBinding
import com.kakao.beauty.model.designer.Notification

class NotificationAdapter(private val eventListener: NotificationEventListener) :
    PagingDataAdapter<Notification, NotificationViewHolder>(NotificationDiff.itemCallback) {

    /**
     * Passed to each holder's bind. It only affects rows bound after it changes.
     */
    private var viewedEnabled = false

    // Items changed after paging loaded them, keyed by adapter position
    private val changedItems = SparseArray<Notification>()

    fun setViewed(state: Boolean) {
        viewedEnabled = state
    }

    /**
     * The position is the first loaded item with the same id. Passing the item as a payload sends
     * the row through the three-argument onBindViewHolder instead of a full rebind. The item is
     * also stored so that later full binds of that position keep showing it.
     */
    fun updateItem(changeItems: Notification) {
        val index = snapshot().indexOfFirst { it?.id == changeItems.id }
        notifyItemChanged(index, changeItems)
        changedItems.put(index, changeItems)
    }

    /**
     * The view type comes from getItemViewType: reservation-style types inflate the settings
     * binding and the rest inflate the item binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return when (viewType) {
            NotificationLayouts.itemReservationNotificationLayout -> {
                val binding = NotificationSettingsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                NotificationViewHolder.ReservationViewHolder(binding, eventListener)
            }
            NotificationLayouts.itemNotificationLayout -> {
                val binding = NotificationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NotificationViewHolder.InfoViewHolder(binding, eventListener)
            }
            else -> throw IllegalStateException("invalid view type")
        }
    }

    /**
     * An item stored by updateItem for this position takes precedence over the paged copy when
     * their ids match; a null placeholder binds nothing.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val paged = getItem(position)
        (changedItems[position]?.takeIf { it.id == paged?.id } ?: paged)?.let { item ->
            holder.bind(item, viewedEnabled)
        }
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind, and super delegates to the two-argument overload that
        // checks changedItems.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only Notification payloads, as posted by updateItem, are bound; other payload types
            // are ignored.
            payloads.filterIsInstance<Notification>().forEach { item ->
                holder.bind(item, viewedEnabled)
            }
        }
    }

    /**
     * Four reservation and visit types share one layout, and INFO and INVITATION_RECEIVE share the
     * other. A null item or any other type reaches else and throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.type) {
            Notification.Type.RESERVATION_NEW -> NotificationLayouts.itemReservationNotificationLayout
            Notification.Type.RESERVATION_CANCEL -> NotificationLayouts.itemReservationNotificationLayout
            Notification.Type.RESERVATION_CHANGE -> NotificationLayouts.itemReservationNotificationLayout
            Notification.Type.VISIT_REMIND -> NotificationLayouts.itemReservationNotificationLayout
            Notification.Type.INFO -> NotificationLayouts.itemNotificationLayout
            Notification.Type.INVITATION_RECEIVE -> NotificationLayouts.itemNotificationLayout
            else -> throw IllegalStateException("invalid view type")
        }
    }
}
