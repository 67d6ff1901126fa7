/*
 * Data-binding adapters that let layouts set invitation text and an accepted mark through custom
 * attributes. The two name attributes format a string resource with the given name. When the name
 * is null, empty or blank, they substitute " - ". The status attribute shows the image only for
 * ACCEPTED.
 */
package com.kakao.beauty.designer.ui.invitation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.model.designer.Invitation

object InvitationBindingAdapters {

    @JvmStatic
    @BindingAdapter("welcomeMessageName")
    fun setWelcomeMessageName(view: TextView, name: String?) {
        val formatText = view.context.getString(
            InvitationStringIds.secondInvitationStringId,
            name.nameOrDash()
        )
        view.text = formatText
    }

    @JvmStatic
    @BindingAdapter("emptyMessageName")
    fun setEmptyMessageName(view: TextView, name: String?) {
        val formatText = view.context.getString(
            InvitationStringIds.firstInvitationStringId,
            name.nameOrDash()
        )
        view.text = formatText
    }

    @JvmStatic
    @BindingAdapter("invitationAccepted")
    fun setInvitationAccepted(view: ImageView, status: Invitation.Status?) {
        // Any other status, including null, becomes INVISIBLE rather than GONE, so the image keeps
        // its space and the row layout does not shift.
        val visibility =
            if (status == Invitation.Status.ACCEPTED) View.VISIBLE else View.INVISIBLE

        view.visibility = visibility
    }

    private fun String?.nameOrDash(): String {
        // A name of only spaces, for example, is blank and also becomes " - ", not an empty gap in
        // the message.
        return if (this.isNullOrBlank()) " - " else this
    }
}
