/*
 * Binds a StyleEditItemViewModel to a photo and two action buttons. The view model arrives through
 * setViewModel or setVariable; its imagePath LiveData is registered in local field slot 0, so each
 * change of the path sets bit 0x1 through onFieldChange and the image is reloaded on the next
 * executeBindings. The click listeners are built once and read mViewModel only when clicked, so
 * they follow a later view model without being attached again.
 */
package databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import com.kakao.beauty.designer.ui.style.edit.StyleEditConstants
import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel
import com.kakao.beauty.util.ViewBindingAdapters

/**
 * Binding of include_style_photo_edit: the photo being edited ([firstIcon]), and the buttons that
 * open the crop ([secondIcon]) and blur ([thirdIcon]) screens for it.
 */
class StylePhotoEditBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : StyleEditIconBinding(
    bindingComponent, root, 1,
    bindings[1] as ImageView,
    bindings[2] as ImageView,
    bindings[3] as ImageView,
    bindings[0] as ConstraintLayout,
) {
    // Bits: 0x1 imagePath, 0x2 viewModel variable, 0x4 full rebind.
    private var dirtyFlags = -1L

    /**
     * A click before any view model is set does nothing.
     */
    private val cropClickListener = View.OnClickListener { mViewModel?.requestCrop() }
    private val blurClickListener = View.OnClickListener { mViewModel?.requestBlur() }

    /**
     * Four slots: the root layout in 0 and the three icons in 1 to 3, matching the casts above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    init {
        // The tags only served to find the views.
        rootLayout.tag = null
        firstIcon.tag = null
        secondIcon.tag = null
        thirdIcon.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The view model is the only variable; any other id is ignored and reported with false,
        // and a value of another type makes the cast throw.
        if (variableId != StyleEditConstants.THIRD_VALUE) return false
        setViewModel(variable as StyleEditItemViewModel?)
        return true
    }

    override fun setViewModel(viewModel: StyleEditItemViewModel?) {
        mViewModel = viewModel
        // Bit 0x2 makes the next pass read imagePath from the new view model and move the LiveData
        // registration to it.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(StyleEditConstants.THIRD_VALUE)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 holds imagePath; returning true makes the base class request a rebind for this
        // change.
        if (localFieldId == 0 && fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val flags = synchronized(this) { dirtyFlags.also { dirtyFlags = 0L } }
        val viewModel = mViewModel
        // Any of the three bits reloads the image: 0x1 a new path value, 0x2 a new view model, 0x4
        // the first pass. With no view model the registration is dropped and loadImageUrl gets a
        // null path.
        if (flags and 0x7L != 0L) {
            val imagePath: LiveData<String>? = viewModel?.imagePath
            updateLiveDataRegistration(0, imagePath)
            ViewBindingAdapters.loadImageUrl(firstIcon, imagePath?.value, null)
        }
        // Attached only on a full bind, since the listeners never change after construction.
        if (flags and 0x4L != 0L) {
            ViewBindingAdapters.setOnSingleClick(secondIcon, cropClickListener)
            ViewBindingAdapters.setOnSingleClick(thirdIcon, blurClickListener)
        }
    }
}
