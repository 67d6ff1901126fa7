/*
 * Data binding adapters that turn notification fields into view content. One fills a text view
 * with a shop name and branch name. The other picks an icon drawable from the notification type
 * and whether it was viewed.
 */
package com.kakao.beauty.designer.ui.notification

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.designer.Notification

object NotificationBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["shopName", "shopBranchName"], requireAll = true)
    fun bindShopName(
        view: TextView,
        shopName: String?,
        shopBranchName: String?
    ) {
        // Fills a format string resource with the two names in order, and a null name becomes an
        // empty string. For example, a null branch name formats as the shop name followed by an
        // empty argument.
        view.text = view.context.getString(
            NotificationStyles.notificationStyle,
            shopName ?: "",
            shopBranchName ?: ""
        )
    }

    /**
     * With requireAll set to true, the layout must set both attributes for this adapter to apply.
     */
    @JvmStatic
    @BindingAdapter("typeByNotificationIcon", "viewedByNotificationIcon", requireAll = true)
    fun bindNotificationIcon(
        imageView: ImageView,
        type: Notification.Type?,
        viewed: Boolean?
    ) {
        // If either value is null, the adapter returns without touching the ImageView, so it keeps
        // whatever image it already had.
        if (type == null || viewed == null) return

        // Each type has one pair of drawables: the viewed variant when viewed is true, otherwise
        // the plain one. For example, RESERVATION_CANCEL with viewed false shows
        // ic_reservation_cancel.
        when (type) {
            Notification.Type.RESERVATION_NEW ->
                if (viewed)
                    imageView.setImageResource(R.drawable.ic_reservation_new_viewed)
                else
                    imageView.setImageResource(R.drawable.ic_reservation_new)

            Notification.Type.RESERVATION_CANCEL ->
                if (viewed) imageView.setImageResource(R.drawable.ic_reservation_cancel_viewed)
                else imageView.setImageResource(R.drawable.ic_reservation_cancel)

            Notification.Type.RESERVATION_CHANGE ->
                if (viewed) imageView.setImageResource(R.drawable.ic_reservation_change_viewed)
                else imageView.setImageResource(R.drawable.ic_reservation_change)

            Notification.Type.VISIT_REMIND ->
                if (viewed) imageView.setImageResource(R.drawable.ic_visit_remind_viewed)
                else imageView.setImageResource(R.drawable.ic_visit_remind)

            Notification.Type.INVITATION_RECEIVE ->
                if (viewed) imageView.setImageResource(R.drawable.ic_invitation_receive_viewed)
                else imageView.setImageResource(R.drawable.ic_invitation_receive)

            Notification.Type.INFO ->
                if (viewed) imageView.setImageResource(R.drawable.ic_info_viewed)
                else imageView.setImageResource(R.drawable.ic_info)
        }
    }
}
