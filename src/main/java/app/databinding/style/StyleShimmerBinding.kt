/*
 * Declares the binding type for a loading skeleton. The concrete binding's constructor hands in
 * fifteen cell views and a shimmer layout, and they stay as plain Java fields.
 */
package app.databinding.style

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Binding of the loading skeleton: fifteen placeholder cells inside a shimmer layout, and the
 * loading flag that runs the shimmer.
 */
abstract class StyleShimmerBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val item1: View,
    @JvmField val item2: View,
    @JvmField val item3: View,
    @JvmField val item4: View,
    @JvmField val item5: View,
    @JvmField val item6: View,
    @JvmField val item7: View,
    @JvmField val item8: View,
    @JvmField val item9: View,
    @JvmField val item10: View,
    @JvmField val item11: View,
    @JvmField val item12: View,
    @JvmField val item13: View,
    @JvmField val item14: View,
    @JvmField val item15: View,
    @JvmField val shimmerLayout: ShimmerFrameLayout,
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * Holds the last value given to setLoading. It is null until one is set, so readers must treat
     * null separately from false.
     */
    @Bindable
    @JvmField
    protected var mLoading: Boolean? = null

    /**
     * Returns the stored flag without unboxing, so a caller may see null.
     */
    fun getLoading(): Boolean? = mLoading

    /**
     * Implemented by the concrete binding; this class only declares it and keeps mLoading for that
     * binding to write.
     */
    abstract fun setLoading(loading: Boolean?)
}
