package com.kakao.beauty.designer.ui.signup

import androidx.recyclerview.widget.DiffUtil
import model.ServiceClause

/**
 * Rows are matched by id, so a clause whose other fields change is updated in place rather
 * than removed and reinserted.
 */
internal val diffCallback = object : DiffUtil.ItemCallback<ServiceClause>() {

  override fun areItemsTheSame(
    oldItem: ServiceClause,
    newItem: ServiceClause
  ): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(
    oldItem: ServiceClause,
    newItem: ServiceClause
  ): Boolean {
    // Relies on ServiceClause equality to decide whether the bound row needs a redraw.
    return oldItem == newItem
  }

}
