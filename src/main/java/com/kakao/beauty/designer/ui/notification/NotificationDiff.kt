/*
 * Diff rules the notification paging adapter uses to match old and new items. Items are treated as
 * the same row when their ids match, and they are redrawn when they are not equal.
 */
package com.kakao.beauty.designer.ui.notification

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.designer.Notification

object NotificationDiff {
    val itemCallback: DiffUtil.ItemCallback<Notification> =
        object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.id == newItem.id
            }

            // This comparison relies on Notification's own equals. The lint warning about equality
            // in DiffUtil is suppressed for that reason.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem == newItem
            }
        }
}
