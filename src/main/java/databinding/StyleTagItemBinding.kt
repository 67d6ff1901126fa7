/*
 * Abstract base of the style tag binding: it owns the TextView and the item property and leaves to
 * its subclass what a change of item triggers. inflate asks DataBindingUtil for the layout's
 * binding, and the !! turns a null result into a NullPointerException.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kakao.beauty.designer.ui.style.edit.R
import com.kakao.beauty.model.designer.StyleTag

/**
 * Binding of item_selcted_style_tag_text: one chosen style tag, shown as "#tag" on the edit page.
 */
abstract class StyleTagItemBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val textView: TextView,
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /** The tag shown; setting it schedules a rebind. */
    @get:Bindable
    var item: StyleTag? = null
        set(value) {
            field = value
            // The field is stored first, so onItemChanged and the bind it schedules read the new
            // tag.
            onItemChanged()
        }

    protected abstract fun onItemChanged()

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): StyleTagItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_selcted_style_tag_text, root, attachToRoot)!!
    }
}
