/*
 * Wraps one TextBinding row; bind stores the Int and runs pending bindings immediately instead of
 * waiting for the next frame.
 */
package designer.adapter

import androidx.recyclerview.widget.RecyclerView
import app.style.databinding.TextBinding

class StyleViewHolder(
    private val binding:TextBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(value: Int) {
        binding.value = value
        binding.executePendingBindings()
    }
}
