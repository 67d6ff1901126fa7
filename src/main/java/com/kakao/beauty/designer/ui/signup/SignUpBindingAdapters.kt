/*
 * Binding adapter prefixing a TextView's text with the required or optional service clause header,
 * chosen by useRequired.
 */
@file:JvmName("SignUpBindingAdapters")

package com.kakao.beauty.designer.ui.signup

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.hairshop.designer.R

@BindingAdapter("textWithServiceClauseTitleHeader")
internal fun bindServiceClauseTitle(view: TextView, useRequired: Boolean) {
  val header = when (useRequired) {
    true -> view.resources.getString(R.string.service_clause_required)
    false -> view.resources.getString(R.string.service_clause_optional)
  }
  // One space separates the header from the view's existing text.
  view.text = "$header ${view.text}"
}
