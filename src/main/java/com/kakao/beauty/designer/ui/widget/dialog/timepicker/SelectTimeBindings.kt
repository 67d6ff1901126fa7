/*
 * Holds the diff rules for SelectTimeAdapter and the data-binding adapter that turns an item's
 * milliseconds into an hour and minute label, styled by its checked flag.
 */
@file:JvmName("SelectTimeBindings")

package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.designer.ui.common.PopupStringRes
import com.kakao.beauty.designer.ui.common.ThemeResources
import java.util.concurrent.TimeUnit

/**
 * 시간의 경우, 상태도 가지고 있으므로 별도의 DataBinding 함수를 작성.
 * */
public val itemCallback: DiffUtil.ItemCallback<SelectTimeItem> =
    object : DiffUtil.ItemCallback<SelectTimeItem>() {
        override fun areItemsTheSame(
            oldItem: SelectTimeItem,
            newItem: SelectTimeItem,
        ): Boolean {
            // createdAtMillis is stamped when an item is built and is not part of the data-class
            // fields, so every copy() counts as a different item, even with equal time.
            return oldItem.createdAtMillis == newItem.createdAtMillis
        }

        override fun areContentsTheSame(
            oldItem: SelectTimeItem,
            newItem: SelectTimeItem,
        ): Boolean {
            // Data-class equality compares only timeMs and checked.
            return oldItem == newItem
        }
    }

/**
 * ms 단위의 Time을 시와 분으로 변환해 표시하고,
 * 선택된(checked) 요소는 폰트 및 색이 강조될 수 있도록 적용하는 함수가 들어간다.
 * */
@BindingAdapter("selectTimeItem")
public fun bindSelectTime(
    textView: TextView,
    item: SelectTimeItem?,
) {
    // A null item renders as 0 hours 0 minutes in the unchecked style.
    val target: SelectTimeItem = item ?: SelectTimeItem(timeMs = 0L, checked = false)
    val hours: Long = TimeUnit.MILLISECONDS.toHours(target.timeMs)
    // Subtracting whole hours leaves the minute part. For example, 5,400,000 ms gives 1 hour, and
    // the remaining 1,800,000 ms gives 30 minutes. Seconds are dropped, and hours are not wrapped
    // at 24.
    val minutes: Long =
        TimeUnit.MILLISECONDS.toMinutes(target.timeMs - TimeUnit.HOURS.toMillis(hours))
    textView.text =
        textView.context.getString(
            PopupStringRes.selectTimeFormat,
            hours.toInt(),
            minutes.toInt(),
        )

    // Applying a style on every bind keeps a recycled view from showing the previous row's checked
    // look.
    textView.setTextAppearance(
        if (target.checked) {
            ThemeResources.checkedTimeTextAppearance
        } else {
            ThemeResources.uncheckedTimeTextAppearance
        },
    )
}
