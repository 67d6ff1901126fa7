/*
 * Binds the style photo item. Item data drives the preview image, the check mark and the order
 * text, and two single-click listeners forward taps to the PhotoEventListener. Dirty bits held
 * under the instance lock record what changed: 0x1 for the item, 0x2 for the listener and 0x4 for
 * a full invalidate. executeBindings snapshots and clears them, rebinds the item views when 0x1 or
 * 0x4 is set, and attaches the listeners only on 0x4. Clicks read the current item and listener at
 * click time, so neither needs a rebind to take effect.
 */
package app.databinding.style;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.photo.PhotoBindingAdaptersKt;
import com.kakao.beauty.designer.ui.style.photo.PhotoEventListener;
import com.kakao.beauty.designer.ui.style.photo.PhotoItem;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoBindingIds;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoResourceIds;
import com.kakao.beauty.util.ViewBindingAdapters;
import stylecallback.StyleClickListener;

public class StyleSelectBindingImpl extends StyleSelectBinding implements StyleClickListener.StyleClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map; all five views are located by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Source id 1, set on the check image; it leads to onItemSelect.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Source id 2, set on the frame container; it leads to onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback6;

    public StyleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 to 4, all of which the super call uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StyleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            );
        this.checkImage.setTag(null);
        this.container.setTag(null);
        this.frameContainer.setTag(null);
        this.previewImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new StyleClickListener(this, 1);
        mCallback6 = new StyleClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds the item views
        // with defaults and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs; because 0x4 is also in the 0x5 mask, the item views are
                // still rebound.
                mDirtyFlags = 0x4L;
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
        // The listener id maps to setOption; any id other than item or listener returns false.
        if (StylePhotoBindingIds.item == variableId) {
            setItem((PhotoItem) variable);
        }
        else if (StylePhotoBindingIds.listener == variableId) {
            setOption((PhotoEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PhotoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask of executeBindings, so a new item rebinds every item
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StylePhotoBindingIds.item);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable PhotoEventListener Option) {
        this.mOption = Option;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; onClick picks up the new listener on the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(StylePhotoBindingIds.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean optionJavaLangObjectNull = false;
        // Both are read once, so a click sees one consistent pair. A null item is passed on as
        // null, and a sourceId other than 1 or 2 does nothing.
        PhotoItem item = mItem;
        PhotoEventListener option = mOption;

        switch(sourceId) {
            case 1: {
                optionJavaLangObjectNull = (option) != (null);
                if (optionJavaLangObjectNull) {
                    option.onItemSelect(item);
                }
                break;
            }
            case 2: {
                optionJavaLangObjectNull = (option) != (null);
                if (optionJavaLangObjectNull) {
                    option.onItemClick(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when item is null: no URL, not selected, order 0.
        int stylePhotoSeletedSelectedOrder = 0;
        PhotoItem item = mItem;
        boolean stylePhotoSeletedSelected = false;
        String stylePhotoSeletedImageUrl = null;

        // 0x5 is the item bit plus the invalidate bit. After construction the flags are 0x4, and
        // 0x4 & 0x5 = 0x4, so the views are bound with the defaults. After setOption alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    stylePhotoSeletedImageUrl = item.getImageUrl();
                    stylePhotoSeletedSelected = item.isSelected();
                    stylePhotoSeletedSelectedOrder = item.getSelectedOrder();
                }

                // The drawable from StylePhotoResourceIds.stylePhotoResource is passed along with
                // the URL, even when the URL is null.
                ViewBindingAdapters.loadImageUrl(this.previewImage, stylePhotoSeletedImageUrl, AppCompatResources.getDrawable(this.previewImage.getContext(), StylePhotoResourceIds.stylePhotoResource));
                PhotoBindingAdaptersKt.bindSelectedStylePhoto(this.checkImage, stylePhotoSeletedSelected);
                // titleText receives both the order and the selected state, and both calls run on
                // each item change.
                PhotoBindingAdaptersKt.bindSelectedOrder(titleText, stylePhotoSeletedSelectedOrder);
                PhotoBindingAdaptersKt.bindSelectedStylePhoto(titleText, stylePhotoSeletedSelected);
        }
        // Runs only on an invalidate, so the listeners are attached once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindingAdapters.setOnSingleClick(this.checkImage, mCallback5);
                ViewBindingAdapters.setOnSingleClick(this.frameContainer, mCallback6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
