/*
 * Keeps the square crop screen's views in step with an ImageCropSquareViewModel. Five LiveData
 * fields (rectangle and square checked states, image path, title and crop ratio) feed the two mode
 * buttons, the title text and the CropImageView. The LiveData observers, setViewModel and
 * invalidateAll record changes as bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock and then updates only the views they touch. Clicks come back through
 * _internalCallbackOnClick, which uses the source id to pick requestCrop, selectSquare or
 * selectRectangle, and crop results go to postCroppedImage.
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
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;

public class SquareCropBindingImpl extends SquareCropBinding implements callback.BindingClickListener.Listener, callback.OnCropCompleteListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding expressions and are found by id at slots 6 to 9; bound
        // views take slots 0 to 5.
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.content_layout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final CropCompleteListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    // Dirty flag
    private  long mDirtyFlags = -1L;
    public SquareCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SquareCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, in the order executeBindings registers them: 0 rectangle, 1 image path,
        // 2 square, 3 title, 4 crop ratio.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find each bound view.
        this.cropImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cropRectangleButton.setTag(null);
        this.cropSquareButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new callback.BindingClickListener(this, 4);
        mCallback6 = new callback.OnCropCompleteListener(this, 2);
        mCallback7 = new callback.BindingClickListener(this, 3);
        mCallback8 = new callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings includes it, so the
                // next pass sets all views and the fixed listeners.
                mDirtyFlags = 0x40L;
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
        // Any other variable id returns false without touching the binding.
        if (CropBindingIds.VIEW_MODEL == variableId) {
            setViewModel((com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x62, 0x64, 0x68 and 0x70, so swapping the view model
            // re-reads and re-registers all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(CropBindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: slot 1 holds the image path and slot 3 the title, so
        // onTitleChanged sets the image-path bit 0x2 and onDescriptionChanged sets the title bit
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onRectangleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onSquareChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCropSizeChanged((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onRectangleChanged(LiveData<Boolean> ViewModelRectangle, int fieldId) {
        // Only whole-value changes (ALL) set a bit; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSquareChanged(LiveData<Boolean> ViewModelSquare, int fieldId) {
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the crop ratio block, mask 0x70.
     */
    private boolean onCropSizeChanged(LiveData<Pair<Integer, Integer>> ViewModelCropSize, int fieldId) {
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(LiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == CropBindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a change during this pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageCropSquareViewModel viewModel = this.viewModel;
        boolean viewModelRectangleGetValueUnboxed = false;
        String viewModelImageUrlGetValue = null;
        boolean viewModelSquareGetValueUnboxed = false;
        String viewModelTitleGetValue = null;
        Pair<Integer, Integer> viewModelCropSizeGetValue = null;

        // 0x7f covers every bit; each inner mask is one field bit plus 0x20 (new view model) and
        // 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: only the square LiveData changes, so dirtyFlags is 0x4; only mask 0x64
            // matches, and only cropSquareButton's checked state is set again.
            if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<Boolean> viewModelRectangle = null;
                    if (viewModel != null) {
                        // read viewModel.rectangle
                        viewModelRectangle = viewModel.getRectangleChecked();
                    }
                    // Points the slot 0 observer at the current LiveData; null drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewModelRectangle);

                    // read safeUnbox(viewModel.rectangle.getValue())
                    viewModelRectangleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelRectangle != null ? viewModelRectangle.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<String> viewModelImageUrl = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImagePath();
                    }
                    // Slot 1 is the image path, which matches the 0x2 bit set through
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelImageUrl);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<Boolean> viewModelSquare = null;
                    if (viewModel != null) {
                        // read viewModel.square
                        viewModelSquare = viewModel.getSquareChecked();
                    }
                    updateLiveDataRegistration(2, viewModelSquare);

                    // read safeUnbox(viewModel.square.getValue())
                    viewModelSquareGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSquare != null ? viewModelSquare.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 3 is the title, which matches the 0x8 bit set through onFieldChange
                    // case 3.
                    updateLiveDataRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<Pair<Integer, Integer>> viewModelCropSize = null;
                    if (viewModel != null) {
                        // read viewModel.cropSize
                        viewModelCropSize = viewModel.getCropRatio();
                    }
                    updateLiveDataRegistration(4, viewModelCropSize);

                    if (viewModelCropSize != null) {
                        // read viewModel.cropSize.getValue()
                        viewModelCropSizeGetValue = viewModelCropSize.getValue();
                    }
            }
        }
        // With no view model or no value, the adapter receives null.
        if ((dirtyFlags & 0x70L) != 0) {
            CropBindingAdapters.setAspectRatio(this.cropImage, viewModelCropSizeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CropBindingAdapters.setCropImageUrl(this.cropImage, viewModelImageUrlGetValue);
        }
        // The rectangle crop shape and the four listeners depend on nothing in the view model, so
        // they are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            CropBindingAdapters.setCropViewShape(this.cropImage, CropImageView.CropShape.RECTANGLE);
            CropBindingAdapters.setOnCropImageComplete(this.cropImage, mCallback6);
            ViewBindingAdapters.setOnSingleClick(this.mboundView2, mCallback8);
            ViewBindingAdapters.setOnSingleClick(this.cropRectangleButton, mCallback5);
            ViewBindingAdapters.setOnSingleClick(this.cropSquareButton, mCallback7);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each button follows its own LiveData; this code does not make the two checked states
            // exclusive.
            this.cropRectangleButton.setChecked(viewModelRectangleGetValueUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.cropSquareButton.setChecked(viewModelSquareGetValueUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, every click is ignored.
        if (viewModelJavaLangObjectNull) {
            // Source id 2 belongs to the crop-complete listener and has no case here, so it would
            // do nothing.
            switch(sourceId) {
                case (1) : {
                    viewModel.requestCrop();
                    break;
                }
                case (3) : {
                    viewModel.selectSquare();
                    break;
                }
                case (4) : {
                    viewModel.selectRectangle();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChange(int sourceId , java.lang.String callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call below use the same
        // view model.
        com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Hands the result string to the view model; sourceId is not checked.
            viewModel.postCroppedImage(callbackArg_1);
        }
    }
}
