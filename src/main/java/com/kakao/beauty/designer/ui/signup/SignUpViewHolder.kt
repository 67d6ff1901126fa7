/*
 * Sealed pair of RecyclerView view holders for service clause rows, one per binding layout. Each
 * sets the listener on its binding once at construction; bind swaps in the clause and runs pending
 * bindings at once, so a recycled row shows the new clause before its next layout.
 */
package com.kakao.beauty.designer.ui.signup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.signup.AgreementItemBinding
import app.databinding.signup.AgreementRowBinding
import model.ServiceClause

sealed class SignUpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  abstract fun bind(item: ServiceClause)

  class SignUpFirstViewHolder(
    private val binding: AgreementRowBinding,
    eventListener: ServiceClauseListener
  ): SignUpViewHolder(binding.root) {

    init {
      binding.handler = eventListener
    }

    override fun bind(item: ServiceClause) {
      binding.itemViewModel = item
      binding.executePendingBindings()
    }

  }

  class SignUpSecondViewHolder(
    private val binding: AgreementItemBinding,
    eventListener: ServiceClauseListener
  ): SignUpViewHolder(binding.root) {

    init {
      binding.handler = eventListener
    }

    override fun bind(item: ServiceClause) {
      binding.itemViewModel = item
      binding.executePendingBindings()
    }

  }

}
