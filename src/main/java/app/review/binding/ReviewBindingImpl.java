/*
 * Drives the review screen's empty-state text from the view model's zero-items LiveData. Setting
 * the view model, invalidating all, or a LiveData change each set one bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * the LiveData observer and passes its current value to setGoneUnless for emptyText. The observer
 * registered at slot 0 reports changes back through onFieldChange.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.BindingVariables;
import app.resources.ids.Ids;

import com.kakao.beauty.designer.ui.review.ReviewViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

@SuppressWarnings("unused")
public class ReviewBindingImpl extends ReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list is found by id, at slot 2; the container (slot 0) and empty text (slot 1)
        // are found through their layout tags.
        sViewsWithIds.put(Ids.reviewList, 2);
    }

    /**
     * Bits: 0x1 the zero-items LiveData changed, 0x2 the view model was set, 0x4 invalidateAll. It
     * starts as all ones until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public ReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the zero-items LiveData.
        super(bindingComponent, root, 1,
      (TextView) bindings[1], (RecyclerView) bindings[2], (FrameLayout) bindings[0]);
        // initialize components
        this.emptyText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // this is used for variable set or update.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue  ) {
        boolean bindVarSet = false;
        if (BindingVariables.viewModel == variableId) {
            bindVarSet = true;
            setViewModel((ReviewViewModel) variableValue);
        } else {
            bindVarSet = false;
        }
        return bindVarSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass looks up the new view model's
            // LiveData and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReviewViewModel reviewViewModel = viewModel;
        boolean zeroItems = false;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelZeroItems = null;
            if (reviewViewModel != null) {
                viewModelZeroItems = reviewViewModel.getZeroItems();
            }
            // Replaces whatever LiveData slot 0 observed before, with null when there is no view
            // model, so an old view model's data stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelZeroItems);
            // A null view model, null LiveData or null value all unbox to false; a value of true
            // passes true for emptyText, while no view model passes false.
            zeroItems = ViewDataBinding.safeUnbox(viewModelZeroItems != null ? viewModelZeroItems.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setGoneUnless(this.emptyText, zeroItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(LiveData<Boolean> viewModelZeroItems, int fieldId) {
        // A LiveData change is reported for all properties (BindingVariables._all) and marks the
        // binding dirty. Any other field id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
