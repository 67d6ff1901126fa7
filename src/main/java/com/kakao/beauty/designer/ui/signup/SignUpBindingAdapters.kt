package com.kakao.beauty.designer.ui.signup

import android.widget.TextView
import androidx.databinding.BindingAdapter
import signupres.SignUpStringIds

@BindingAdapter("textWithServiceClauseTitleHeader")
internal fun bindServiceClauseTitle(view: TextView, useRequired: Boolean) {
  val header = when (useRequired) {
    true -> view.resources.getString(SignUpStringIds.REQUIRED)
    false -> view.resources.getString(SignUpStringIds.OPTIONAL)
  }
  // The header is prepended to whatever text the view holds at call time, so the title must
  // already be set when this runs.
  view.text = "$header ${view.text}"
}
