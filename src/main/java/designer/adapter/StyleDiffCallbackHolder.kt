package designer.adapter

import androidx.recyclerview.widget.DiffUtil

object StyleDiffCallbackHolder {
    //this item callback works only for int value, be aware of it
    val itemCallback = object : DiffUtil.ItemCallback<Int>() {

        // The value is both identity and content, so equal ints count as the same unchanged item.
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = isSameItem(oldItem, newItem)

        fun isSameItem(oldItem: Int, newItem: Int) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Int, newItem: Int) = isSameContent(oldItem, newItem)

        fun isSameContent(oldItem: Int, newItem: Int) = oldItem == newItem
    }
}
