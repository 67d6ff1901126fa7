/*
 * Binds a style tag category to a title TextView and a tag RecyclerView. Each of the four setters
 * sets one dirty bit and requests a rebind. executeBindings takes the bits and reads from the
 * category only the parts that are needed. It calls each binding adapter only when one of its
 * inputs changed: the title depends on the category and styleCodes, and the list depends on the
 * category, listener and tagsHolder. Bit 0x10 from invalidateAll forces both.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.style.tag.BR;
import com.kakao.beauty.designer.ui.style.tag.StyleTagBindingAdapters;
import com.kakao.beauty.model.designer.StyleCode;

import java.util.List;

import app.model.StyleTagCategoryItem;
import app.model.StyleTagItem;
import app.model.StyleTagItemAdapter;
import app.model.StyleTagItemEventListener;

public class StyleTagListBindingImpl extends StyleTagListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout container;

    // dirty flag
    private long mDirtyFlags = -1L;

    public StyleTagListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Mapped views are the root LinearLayout at index 0, the title at index 1 and the list at
     * index 2.
     */
    private StyleTagListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tagList.setTag(null);
        this.tagTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means a full rebind and is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The category arrives under the tagItem variable id, the same id StyleTagItemBinding2
        // uses for a single StyleTagItem, so passing an object of another type here throws
        // ClassCastException.
        if (BR.tagItem == variableId) {
            setTagStyle((StyleTagCategoryItem) variable);
        }
        else if (BR.styleCodes == variableId) {
            // The cast is unchecked, so list elements are not checked here and a wrongly typed
            // element fails only where it is used.
            setStyleCodes((List<StyleCode>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((StyleTagItemEventListener) variable);
        }
        else if (BR.tagsHolder == variableId) {
            setTagsHolder((StyleTagItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagStyle(@Nullable StyleTagCategoryItem tagStyle) {
        this.mTagStyle = tagStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.tagItem to match the id setVariable accepts for this value.
        notifyPropertyChanged(BR.tagItem);
        super.requestRebind();
    }
    @Override
    public void setStyleCodes(@Nullable List<StyleCode> styleCodes) {
        this.mStyleCodes = styleCodes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.styleCodes);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable StyleTagItemEventListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTagsHolder(@Nullable StyleTagItemAdapter tagsHolder) {
        this.mTagsHolder = tagsHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tagsHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagStyleStyleCategoryCode = null;
        List<StyleTagItem> tagStyleStyleTagItems = null;
        StyleTagItemEventListener listener = this.mListener;
        StyleTagCategoryItem tagStyle = this.mTagStyle;
        StyleTagItemAdapter tagsHolder = this.mTagsHolder;
        List<StyleCode> styleCodes = this.mStyleCodes;

        // 0x1f covers all five bits, and the inner masks pick which category fields to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is tagStyle, styleCodes and full rebind. For example, setStyleCodes alone
            // leaves 0x2. Since 0x2 & 0x13 is nonzero and 0x2 & 0x1d is zero, only the title
            // rebinds and the item list is never fetched.
            if ((dirtyFlags & 0x13L) != 0) {
                if (tagStyle != null) {
                    tagStyleStyleCategoryCode = tagStyle.getStyleCategoryCode();
                }
            }
            // 0x1d is tagStyle (0x1), listener (0x4), tagsHolder (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1dL) != 0) {
                if (tagStyle != null) {
                    tagStyleStyleTagItems = tagStyle.getStyleTagItems();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null category a null code is passed, but styleCodes is still the current
            // field.
            StyleTagBindingAdapters.bindCategoryText(this.tagTitle, tagStyleStyleCategoryCode, styleCodes);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The listener and tagsHolder are both passed on every list rebind, even when only one
            // of them changed.
            StyleTagBindingAdapters.bindStyleTagItems(this.tagList, tagStyleStyleTagItems, listener, tagsHolder);
        }
    }

    /* flag mapping
        flag 0 (0x1L): tagItem
        flag 1 (0x2L): styleCodes
        flag 2 (0x4L): listener
        flag 3 (0x8L): tagsHolder
        flag 4 (0x10L): null
    flag mapping end*/
}
