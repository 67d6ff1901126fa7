/*
 * Binding adapters that turn a RequestState into panel visibility and title text. The first and
 * second panels are exact complements, so for any state exactly one of them is visible; the
 * layout-named variants only delegate to the request-named ones.
 */
package com.kakao.beauty.designer.ui.reservation.request

import android.view.View
import android.widget.TextView
import com.kakao.beauty.hairshop.designer.R
import com.kakao.beauty.model.designer.RequestState

/**
 * Button panels and titles of the break time and offline reservation screens, by request state:
 * a new request shows the register button, an existing one the delete and save buttons.
 */
object BindingAdapters {
    /** The delete and save panel: shown for an existing break time. */
    @JvmStatic
    fun bindFirstRequestState(view: View, state: RequestState?) {
        // Null is treated as not EDIT, so the panel stays hidden until a state is set.
        view.visibility = if (state == RequestState.EDIT) View.VISIBLE else View.GONE
    }

    /** The register panel: shown for a new break time. */
    @JvmStatic
    fun bindSecondRequestState(view: View, state: RequestState?) {
        // Null is treated as new, so the register panel shows until a state says EDIT.
        view.visibility = if (state == RequestState.EDIT) View.GONE else View.VISIBLE
    }

    /** The delete and save panel: shown for an existing reservation. */
    @JvmStatic
    fun bindFirstStateLayout(view: View, state: RequestState?) = bindFirstRequestState(view, state)

    /** The register panel: shown for a new reservation. */
    @JvmStatic
    fun bindSecondStateLayout(view: View, state: RequestState?) = bindSecondRequestState(view, state)

    /** The screen title: a new reservation or the edit of one. */
    @JvmStatic
    fun bindStateTitle(view: TextView, state: RequestState?) {
        // Every state other than EDIT, null included, gives the new reservation title.
        view.setText(
            if (state == RequestState.EDIT) R.string.offline_reservation_edit_title
            else R.string.offline_reservation_new_title
        )
    }
}
