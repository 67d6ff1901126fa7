/*
 * Supplies data-binding adapters and helpers for the designer UI. Layout attributes such as
 * enabledButton, nickName or websiteLink call these extensions, which turn nullable bound values
 * into view state, text and visibility. Each null input is mapped to a fallback (false, 0, "-" or
 * a hidden view) before the view is changed. A URL click goes from setWebsiteLink's listener to
 * openUrl, which drops blank strings, and then to launchUrl. launchUrl opens a Chrome custom tab
 * when Chrome's service resolves and a plain ACTION_VIEW otherwise. Java code sees these functions
 * under the class name BindingAdaptersKt.
 */
@file:JvmName("BindingAdaptersKt")

package com.kakao.beauty.designer.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.kakao.beauty.designer.ui.common.CommonColors
import com.kakao.beauty.designer.ui.common.CommonResourceIds
import com.kakao.beauty.designer.ui.common.NotificationIconResources
import com.kakao.beauty.designer.ui.common.PopupStringRes
import com.kakao.beauty.model.designer.Notification
import com.kakao.beauty.model.designer.PushMessage
import com.kakao.beauty.util.highlight
import com.soywiz.klock.DayOfWeek

@BindingAdapter("enabledButton")
fun View.setButtonEnabled(isButtonEnabled: Boolean?) {
    // A null binding value, as happens before data arrives, leaves the view disabled.
    isEnabled = isButtonEnabled ?: false
}

/**
 * Maps a push message's type to its icon resource. A type outside the six listed makes error throw
 * IllegalStateException, so a new Notification.Type needs a branch here before such messages reach
 * this call.
 */
fun PushMessage.notificationIcon() = when (type) {
    Notification.Type.RESERVATION_NEW -> NotificationIconResources.reservationNew
    Notification.Type.RESERVATION_CHANGE -> NotificationIconResources.reservationChange
    Notification.Type.RESERVATION_CANCEL -> NotificationIconResources.reservationCancel
    Notification.Type.VISIT_REMIND -> NotificationIconResources.visitRemind
    Notification.Type.INVITATION_RECEIVE -> NotificationIconResources.invitationReceive
    Notification.Type.INFO -> NotificationIconResources.info
    else -> error("Not matched notification type")
}

/**
 * Whether Chrome provides a custom tabs service.
 */
private fun Context.isCustomTabsAvailable(): Boolean {
    // Resolves services for the custom tabs action, limited to Chrome's package and with no flags;
    // any match counts as available.
    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
    serviceIntent.setPackage("com.android.chrome")
    val resolveInfos = packageManager.queryIntentServices(serviceIntent, 0)
    return resolveInfos.isNotEmpty()
}

@BindingAdapter("isRemoveButtonElevation")
fun View.setRemoveButtonElevation(isRemove: Boolean?) {

    // Only true applies the button elevation and translationZ dimensions; null and false both give
    // elevation 0f and translationZ 0f.
    val isElevation = isRemove ?: false
    val elevationPixelSize =
        if (isElevation) resources.getDimensionPixelSize(CommonResourceIds.buttonElevation) else 0
    val translationZPixelSize =
        if (isElevation) resources.getDimensionPixelSize(CommonResourceIds.buttonTranslationZ) else 0

    elevation = elevationPixelSize.toFloat()
    translationZ = translationZPixelSize.toFloat()
}

@BindingAdapter("isShowSkeletonLayout")
fun ShimmerFrameLayout.setSkeletonVisible(visible: Boolean) {
    if (visible) {
        // showShimmer(true) also starts the animation and hideShimmer stops it; the layout itself
        // is then shown or made gone to match.
        showShimmer(true)
    } else {
        hideShimmer()
    }
    isVisible = visible
}

fun launchUrl(context: Context, uri: Uri) {
    try {
        // Checked on every call, so installing or removing Chrome takes effect at once; the
        // toolbar colors apply only on the custom tab path.
        if (context.isCustomTabsAvailable()) {
            CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, CommonColors.customTabsToolbar))
                .setSecondaryToolbarColor(ContextCompat.getColor(context, CommonColors.customTabsSecondaryToolbar))
                .build()
                .launchUrl(context, uri)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    } catch (e: ActivityNotFoundException) {
        // No app can open this link; nothing is launched.
    }
}

fun openUrl(context: Context, urlString: String) {
    // Blank strings, including whitespace-only ones, open nothing. Other strings go to Uri.parse
    // as they are, which does not validate them.
    if (urlString.isBlank()) return
    val uri = Uri.parse(urlString)
    launchUrl(context, uri)
}

@BindingAdapter("setDayOfWeekText")
fun TextView.setDayOfWeekText(dayOfWeek: DayOfWeek) {
    // Covers all seven DayOfWeek values, so no else branch is needed and textRes is always one of
    // these string resources.
    val textRes = when (dayOfWeek) {
        DayOfWeek.Sunday -> PopupStringRes.sunday
        DayOfWeek.Monday -> PopupStringRes.monday
        DayOfWeek.Tuesday -> PopupStringRes.tuesday
        DayOfWeek.Wednesday -> PopupStringRes.wednesday
        DayOfWeek.Thursday -> PopupStringRes.thursday
        DayOfWeek.Friday -> PopupStringRes.friday
        DayOfWeek.Saturday -> PopupStringRes.saturday
    }
    text = context.getText(textRes)
}

@BindingAdapter("introduceText", "introduceMaxLength")
fun TextView.setIntroduceText(introduceText: String?, maxLength: Int?) {

    // Null text counts as length 0 and a null max as 0. For example, "hello" with max 100 formats
    // the count string with 5 and 100, then passes "5" and the highlight color to highlight.
    val size = introduceText?.length ?: 0
    val maxText = maxLength ?: 0
    val value = context.getString(PopupStringRes.introduceLength, size, maxText)
    val color = ContextCompat.getColor(context, CommonColors.introduceHighlight)
    text = value.highlight(size.toString(), color)
}

@BindingAdapter("nickName")
fun TextView.setNickName(nickName: String?) {
    // Null, empty or whitespace-only names show "-" instead.
    text = if (nickName.isNullOrBlank()) "-" else nickName
}

@BindingAdapter("setNumber")
fun TextView.setNumber(number: Int?) {
    // Null, zero or a negative number hides the view and leaves its old text; 3 shows "3", while 0
    // makes it GONE.
    visibility = if (number != null && number > 0) {
        text = number.toString()
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * With requireAll false, either attribute may be left out, and a missing one arrives as null or
 * false. An empty link hides the view only when hideWhenEmpty is true and otherwise only makes it
 * unclickable. A non-empty link shows the view and opens the URL on click.
 */
@BindingAdapter("websiteLink", "hideWhenEmpty", requireAll = false)
fun View.setWebsiteLink(websiteLink: String?, hideWhenEmpty: Boolean = false) {
    if (websiteLink.isNullOrEmpty()) {
        if (hideWhenEmpty) {
            isVisible = false
        } else {
            isClickable = false
        }
    } else {
        isVisible = true
        setOnClickListener {
            // The listener captures the link bound at this call, so a later rebind with another
            // non-empty link replaces it.
            openUrl(this.context, websiteLink)
        }
    }
}
