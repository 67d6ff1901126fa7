/*
 * Keeps the title's visibility in step with the view model's loading LiveData. setViewModel sets
 * bit 0x2. executeBindings then reads viewModel.getLoading(), registers that LiveData in local
 * field slot 0, unboxes its value and passes the result to setGoneUnless for the title. When the
 * registered LiveData changes, onFieldChange routes slot 0 to onLoadingChange, which sets bit 0x1
 * so the next pass re-reads the value. _dirtyFlags is shared between these paths and guarded by
 * synchronized(this).
 */
package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.designer.ui.notification.NotificationBindingKeys;
import com.kakao.beauty.designer.ui.notification.NotificationViewIds;
import com.kakao.beauty.designer.ui.notification.NotificationViewModel;

public class NotificationListBindingImpl extends NotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the three views with ids are listed, in slots 2, 3 and 4; the container (slot 0)
        // and title (slot 1) do not appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(NotificationViewIds.appBar, 2);
        sViewsWithIds.put(NotificationViewIds.toolbar, 3);
        sViewsWithIds.put(NotificationViewIds.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout container;
    // dirty flag: 0x1 viewModel.loading, 0x2 viewModel, 0x4 rebind all
    private  long _dirtyFlags = -1L;

    public NotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the loading LiveData. Slot mapping: 2 is appBar,
        // 1 is title, 4 is recyclerView and 3 is toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Only title and container have their tags cleared here; the id-mapped views are not
        // touched.
        this.title.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full rebind re-registers the LiveData and
                // refreshes the title.
                _dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears the flags.
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-NotificationViewModel argument fails the cast.
        if (NotificationBindingKeys.viewModel == variableId) {
            setViewModel((com.kakao.beauty.designer.ui.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so swapping the view model re-reads and re-registers
            // its loading LiveData.
            _dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(NotificationBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 matches the slot passed to updateLiveDataRegistration in executeBindings.
            case 0 :
                return onLoadingChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChange(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only the _all field id marks bit 0x1; returning true reports that the bound value
        // changed, and any other id returns false.
        if (fieldId == NotificationBindingKeys._all) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        java.lang.Boolean androidxLifecycleLiveDataBooleanGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.kakao.beauty.designer.ui.notification.NotificationViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;

        // 0x7 covers all three bits, so any dirty state re-runs the read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so slot 0 follows the current view
                // model's LiveData, or none.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidxLifecycleLiveDataBooleanGet = viewModelLoading.getValue();
                }

            // safeUnbox turns null into false. Example: a null view model, a null LiveData or an
            // unset value all give false to setGoneUnless.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataBooleanGet);
        }
        // Same 0x7 mask as the read above, so the title is updated on every pass that read a
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
    }
}
