/*
 * Builds the footer text with three clickable labels: terms of service, business info check and
 * privacy policy. Terms and privacy look up their URL by ServiceType in the bound list, while
 * business info takes its URL from a string resource. Every tap is forwarded to the listener's
 * onContentsClicked, with the label as the title.
 */
package com.kakao.beauty.designer.ui.etc.footer

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.hairshop.designer.R
import com.kakao.beauty.model.designer.ServiceType
import model.ServiceUrl
import com.kakao.beauty.util.highlight

/**
 * With requireAll false the adapter also runs when only one attribute is bound; the missing one
 * arrives as null, and clicks that depend on it then do nothing.
 */
@BindingAdapter(requireAll = false, value = ["footerServiceLinks", "eventListener"])
fun setFooterServiceLinks(view: TextView, appLinks: List<ServiceUrl>?, eventListener: FooterEventListener?) {
    val newText = view.text
        .highlight(
            view.context.getString(R.string.terms_of_service),
            showLine = false,
            onClick = {
                appLinks?.find { it.type == ServiceType.SERVICE }?.let { serviceUrl ->
                    eventListener?.onContentsClicked(
                        serviceUrl.url,
                        view.context.getString(R.string.terms_of_service)
                    )
                }
            })
        .highlight(
            view.context.getString(R.string.business_info_check),
            showLine = false,
            onClick = {
                eventListener?.onContentsClicked(
                    view.context.getString(R.string.business_info_app_link),
                    view.context.getString(R.string.business_info_check)
                )
            })
        .highlight(
            view.context.getString(R.string.privacy_policy),
            ContextCompat.getColor(view.context, R.color.link_color),
            showLine = true,
            onClick = {
                appLinks?.find { it.type == ServiceType.PRIVACY }?.let { serviceUrl ->
                    eventListener?.onContentsClicked(
                        serviceUrl.url,
                        view.context.getString(R.string.privacy_policy)
                    )
                }
            })
    // LinkMovementMethod is what lets taps on clickable spans in the TextView's text reach their
    // handlers.
    view.movementMethod = LinkMovementMethod.getInstance()
    view.text = newText
}
