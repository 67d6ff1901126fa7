/*
 * Connects a LaunchViewModel and a Context to the launch screen's views. mapBindings finds six
 * views once; setViewModel, setContext and changes of the view model's loading LiveData, watched
 * in local field slot 0, set bits in mDirtyFlags, and executeBindings turns the pending bits into
 * the visibility of the login layout and the progress bar. The two click listeners are built in
 * the constructor, attached on the first full bind, and read the current view model and context
 * only when clicked.
 */
package launchbinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.launch.LaunchViewModel;
import com.kakao.beauty.hairshop.designer.R;
import com.kakao.beauty.util.ViewBindingAdapters;

import res.LaunchLayoutIds;

/**
 * Binding of fragment_launch. The sign-in buttons show while viewModel.loading is true (the view
 * model sets it once the user has to sign in again) and the progress bar shows otherwise. Each
 * button calls onLoginButtonClicked with the context variable: the app button with false, the
 * account button with true.
 */
public class FragmentLaunchBinding extends ViewDataBinding {

    /** Variable ids in the launch module's numbering (see its DataBinderMapperImpl). */
    private static final int BR_CONTEXT = 1;
    /**
     * Both ids must match the ids the layout's variables were given, or setVariable returns false
     * and the value is dropped.
     */
    private static final int BR_VIEW_MODEL = 8;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) and slots 1 and 2 (the buttons) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding tags, so they are mapped by id into slots 3 to 5,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.launch_logo_image, 3);
        sViewsWithIds.put(R.id.launch_progress_bar, 4);
        sViewsWithIds.put(R.id.launch_login_layout, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton appLoginButton;

    @NonNull
    public final MaterialButton accountLoginButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout loginLayout;

    @Bindable
    @Nullable
    protected LaunchViewModel mViewModel;

    @Bindable
    @Nullable
    protected Context mContext;

    /**
     * Built once and holding no view model themselves, so a later setViewModel needs no reattach.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentLaunchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the two buttons found by tag, then the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets one local field, slot 0, used for viewModel.loading.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.appLoginButton = (MaterialButton) bindings[1];
        this.accountLoginButton = (MaterialButton) bindings[2];
        this.logoImage = (ImageView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.loginLayout = (LinearLayout) bindings[5];
        // Clearing the tags after mapping frees them for other use; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.appLoginButton.setTag(null);
        this.accountLoginButton.setTag(null);
        setRootTag(root);
        // listeners: the view model and the context are read when the click happens
        mCallback1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoginClick(false);
            }
        };
        mCallback2 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoginClick(true);
            }
        };
        // The full-bind bit makes the first executeBindings read loading and attach both
        // listeners.
        invalidateAll();
    }

    private void onLoginClick(boolean useAccount) {
        LaunchViewModel viewModel = mViewModel;
        Context context = mContext;
        // A click before both variables are set does nothing.
        if (viewModel != null && context != null) {
            viewModel.onLoginButtonClicked(context, useAccount);
        }
    }

    @NonNull
    public static FragmentLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so view must be the root of a fragment_launch layout.
        return (FragmentLaunchBinding) bind(component, view, LaunchLayoutIds.FRAGMENT_LAUNCH);
    }

    @Nullable
    public LaunchViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable LaunchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read loading from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_VIEW_MODEL);
        super.requestRebind();
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public void setContext(@Nullable Context context) {
        // Read only when a button is clicked, so no rebind is needed.
        this.mContext = context;
        // 0x4 is in neither mask of executeBindings, so this bit only keeps hasPendingBindings
        // true until the next pass clears it.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR_CONTEXT);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x8, which both masks in executeBindings include, so
            // one pass redoes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only these two ids are handled; any other returns false and leaves both fields
        // unchanged.
        if (BR_VIEW_MODEL == variableId) {
            setViewModel((LaunchViewModel) variable);
        } else if (BR_CONTEXT == variableId) {
            setContext((Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, so any change reported on it, whatever fieldId, means
        // loading changed; returning true makes the base class request a rebind.
        if (localFieldId == 0) {
            // viewModel.loading
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock keeps a bit set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = mViewModel;
        boolean loading = false;

        // 0xb is 0x1, 0x2 and 0x8 together: a new loading value, a new view model or a full bind.
        // With no view model or a null value, safeUnbox gives false.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registering null drops the observer of the previous LiveData, so an old view model
            // no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelLoading);
            Boolean loadingValue = null;
            if (viewModelLoading != null) {
                loadingValue = viewModelLoading.getValue();
            }
            loading = ViewDataBinding.safeUnbox(loadingValue);
            // The two calls get opposite values, so the login layout and the progress bar always
            // switch together.
            ViewBindingAdapters.setGoneUnless(this.loginLayout, loading);
            ViewBindingAdapters.setGoneUnless(this.progressBar, !loading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full bind, since the listeners never change after construction.
            ViewBindingAdapters.setOnSingleClick(this.appLoginButton, mCallback1);
            ViewBindingAdapters.setOnSingleClick(this.accountLoginButton, mCallback2);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
