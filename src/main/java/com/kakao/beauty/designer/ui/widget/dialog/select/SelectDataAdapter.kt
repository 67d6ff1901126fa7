/*
 * Shows SelectData entries in a RecyclerView and diffs list updates with the shared callback.
 * Every holder it creates receives the same listener, so row clicks go straight to the object
 * passed to the constructor.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.dialog.SelectDialogBinding

class SelectDataAdapter(private val eventListener: SelectEventListener) : ListAdapter<SelectData, SelectDataViewHolder>(callback) {

    override fun onBindViewHolder(holder: SelectDataViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDataViewHolder {
        // Inflates with the parent for layout params but without attaching, since the RecyclerView
        // adds the row itself.
        val binding = SelectDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectDataViewHolder(binding, eventListener)
    }

}
