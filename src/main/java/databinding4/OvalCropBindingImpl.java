/*
 * Keeps the oval crop screen's views in step with an ImageCropOvalViewModel. Its title, crop ratio
 * and image path LiveData feed the title text and the CropImageView, and clicks and crop results
 * go back to the view model. Changes are recorded as bits in mDirtyFlags by the LiveData
 * observers, setViewModel and invalidateAll. executeBindings takes and clears those bits under the
 * object lock, then refreshes only the views they touch. The constructor maps the view tree,
 * builds both callbacks and calls invalidateAll, so the first pass also sets the fixed oval shape
 * and the listeners.
 */
package databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.common.ui.image.crop.CropBindingAdapters;
import com.kakao.beauty.common.ui.image.crop.CropBindingIds;
import com.kakao.beauty.common.ui.image.crop.CropCompleteListener;
import com.kakao.beauty.R;
import com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;

public class OvalCropBindingImpl extends OvalCropBinding implements callback.BindingClickListener.Listener, callback.OnCropCompleteListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions are found by id and put in these slots of the bindings
        // array; bound views take slots 0 to 3.
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final CropCompleteListener mCallback4;

    // Dirty flag
    private  long mDirtyFlags = -1L;
    public OvalCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OvalCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields watched: title, crop ratio and image path, registered
        // as local fields 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.cropImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.BindingClickListener(this, 1);
        mCallback4 = new callback.OnCropCompleteListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so the next pass rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so a rebind is pending even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (CropBindingIds.VIEW_MODEL == variableId) {
            setViewModel((com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model makes executeBindings
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CropBindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 crop ratio, 2
        // image path.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCropSizeChanged((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 2 :
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (ALL) marks the field dirty; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCropSizeChanged(LiveData<Pair<Integer, Integer>> ViewModelCropSize, int fieldId) {
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(LiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                // Bit 0x4 drives the image path block, mask 0x1c, in executeBindings.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageCropOvalViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        Pair<Integer, Integer> viewModelCropSizeGetValue = null;
        String viewModelImageUrlGetValue = null;

        // 0x1f is every bit; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only the title LiveData changes, so dirtyFlags is 0x1; mask 0x19 matches
            // while 0x1a and 0x1c do not, and only titleText is set.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points the slot 0 observer at the current LiveData; passing null, as when no
                    // view model is bound, drops the old observer.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<Pair<Integer, Integer>> viewModelCropSize = null;
                    if (viewModel != null) {
                        // read viewModel.cropSize
                        viewModelCropSize = viewModel.getCropRatio();
                    }
                    updateLiveDataRegistration(1, viewModelCropSize);

                    if (viewModelCropSize != null) {
                        // read viewModel.cropSize.getValue()
                        viewModelCropSizeGetValue = viewModelCropSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImagePath();
                    }
                    updateLiveDataRegistration(2, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model or no value yet, the adapter receives null.
            CropBindingAdapters.setAspectRatio(this.cropImage, viewModelCropSizeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CropBindingAdapters.setCropImageUrl(this.cropImage, viewModelImageUrlGetValue);
        }
        // Only on a full refresh, because the oval shape and the listeners depend on nothing in
        // the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            CropBindingAdapters.setCropViewShape(this.cropImage, CropImageView.CropShape.OVAL);
            CropBindingAdapters.setOnCropImageComplete(this.cropImage, mCallback4);
            ViewBindingAdapters.setOnSingleClick(this.mboundView2, mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked, since this binding has only one click listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model bound, the click does nothing.
            viewModel.requestCrop();
        }
    }
    @Override
    public final void _internalCallbackOnTextChange(int sourceId , java.lang.String callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Hands the result string to the view model; it is dropped when none is bound.
            viewModel.postCroppedImage(callbackArg_1);
        }
    }
}
