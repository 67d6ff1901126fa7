/*
 * Writes a StyleTag's text into a single TextView. Setting item sets a dirty bit and requests a
 * rebind; executeBindings later takes and clears the bits and writes the text only when the item
 * or a full rebind is pending.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.kakao.beauty.model.designer.StyleTag

/**
 * Shows the bound tag's text after "#"; an unset tag shows nothing.
 */
class ItemSelectedStyleTagTextBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : StyleTagItemBinding(bindingComponent, root, 0, bindings[0] as TextView) {
    // Bits: 0x1 item, 0x2 full rebind.
    private var dirtyFlags = -1L

    /**
     * Maps one view, the root TextView, into slot 0 of bindings.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    init {
        textView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Replaces any pending item bit with the full-rebind bit, which executeBindings also
        // treats as a reason to write the text.
        synchronized(this) { dirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id is left unset and reported by returning false.
        if (variableId != ITEM) return false
        item = variable as StyleTag?
        return true
    }

    override fun onItemChanged() {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(ITEM)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Taking and clearing the flags under the lock keeps a change made during this pass for
        // the next one.
        val flags = synchronized(this) { dirtyFlags.also { dirtyFlags = 0L } }
        if (flags and 0x3L != 0L) {
            // A null item sets null text and clears the view; a tag with text "perm" shows
            // "#perm".
            textView.text = item?.let { "#${it.text}" }
        }
    }

    /**
     * setVariable accepts only this id, so it must equal the id the layout's variable was given.
     */
    private companion object {
        // The edit module's variable id of "item".
        const val ITEM = 4
    }
}
