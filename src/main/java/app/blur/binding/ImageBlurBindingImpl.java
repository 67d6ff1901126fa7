/*
 * Connects the image blur screen to ImageBlurViewModel in both directions. Three LiveData values
 * from the view model (blur radius, image path and title) are observed in local field slots 0 to
 * 2. They are pushed into the seek bar, the blur image view and the title text. Taps on four views
 * and seek bar progress changes go back to the view model through onItemClick and setBlur. Every
 * change sets a bit in mDirtyFlags and requests a rebind; executeBindings then updates only the
 * views whose inputs are dirty.
 */
package app.blur.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.common.ui.image.blur.BlurBindingIds;
import com.kakao.beauty.common.ui.image.blur.BlurRadiusListener;
import com.kakao.beauty.common.ui.image.blur.ImageBlurViewModel;
import com.kakao.beauty.R;

import app.ui.indexed.IndexedClickListener;
import app.ui.indexed.IndexedRadiusListener;

public class ImageBlurBindingImpl extends ImageBlurBinding implements IndexedClickListener.ItemClickHandler, IndexedRadiusListener.BlurCallback {

  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // These four views have no binding expressions, so they are found by id at slots 8 to 11.
    // Slots 0 to 7 hold the views that binding code touches.
    viewIdMap.put(R.id.divider, 8);
    viewIdMap.put(R.id.app_bar, 9);
    viewIdMap.put(R.id.toolbar, 10);
    viewIdMap.put(R.id.content_layout, 11);
  }
  @Nullable
  private final View.OnClickListener shareClickListener;
  /**
   * A TextView with no public field; tapping it sends source id 1, which saves.
   */
  @NonNull
  private final TextView mboundView2;
  @Nullable
  private final View.OnClickListener resetClickListener;
  @Nullable
  private final BlurRadiusListener progressListener;
  @Nullable
  private final View.OnClickListener closeClickListener;
  @Nullable
  private final View.OnClickListener applyClickListener;

  public ImageBlurBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, indices 0 to 11, cover every view cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private ImageBlurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots: 0 for the radius, 1 for the image path and 2 for the title.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.kakao.beauty.common.ui.image.blur.custom.BlurImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    this.seekBar.setTag(null);
    this.originalImageView.setTag(null);
    this.iconImageView.setTag(null);
    this.blurToggleImageView.setTag(null);
    this.blurImageView.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.closeClickListener = new IndexedClickListener(this, 4);
    this.shareClickListener = new IndexedClickListener(this, 2);
    this.progressListener = new IndexedRadiusListener(this, 5);
    this.resetClickListener = new IndexedClickListener(this, 3);
    this.applyClickListener = new IndexedClickListener(this, 1);
    // Sets the initial flag 0x10, so the first pass attaches all listeners and reads every
    // LiveData.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit is set, meaning executeBindings still has work to do.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id other than BlurBindingIds.VIEW_MODEL.
    if (BlurBindingIds.VIEW_MODEL == variableId) {
      setViewModel((ImageBlurViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImageBlurViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x8 is the view model bit. It is part of every read mask (0x19, 0x1a and 0x1c), so a new
      // view model refreshes all three LiveData registrations.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BlurBindingIds.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration, so each case maps to
    // the LiveData registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onRadiusChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onImagePathChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onRadiusChanged(LiveData<Integer> ViewModelRadius, int fieldId) {
    // Only the all-fields notification counts; other field ids are ignored and no rebind follows.
    if (fieldId == BlurBindingIds.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onImagePathChanged(LiveData<String> ViewModelImagePath, int fieldId) {
    if (fieldId == BlurBindingIds.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(LiveData<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BlurBindingIds.ALL) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    ImageBlurViewModel vm = viewModel;
    // With a null view model, every tap does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {



          vm.requestSave();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {



          vm.increaseBlurRadius();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {



          vm.requestRefreshBlur();
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {



          vm.decreaseBlurRadius();
        }
        break;
      }
    }
  }

  @Override
  public final void setBlur(int sourceId, int blurRadius) {
    ImageBlurViewModel vm = viewModel;

    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (vm) != (null);
    if (viewModelJavaLangObjectNull) {


      vm.setBlurRadius(blurRadius);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelRadius = null;
    int viewModelRadiusGetValue1 = 0;
    java.lang.String viewModelImagePathGetValue = null;
    java.lang.Integer viewModelRadiusGetValue = null;
    java.lang.String viewModelSubtitleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelImagePath = null;
    ImageBlurViewModel viewModel = this.viewModel;

    // 0x1f is the union of all five bits, so any pending change enters this block. Each inner mask
    // combines one LiveData bit with the view model bit 0x8 and the initial bit 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {


        // For example, after onRadiusChanged alone dirtyFlags is 0x1. Then 0x19 matches while 0x1a
        // and 0x1c do not, so only the radius is reread.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.radius
                    viewModelRadius = viewModel.getBlurRadius();
                }
                // When the view model is null, null is passed here, which drops the observer held
                // in slot 0.
                updateLiveDataRegistration(0, viewModelRadius);


                // safeUnbox below turns a missing value into 0 for the seek bar, while the blur
                // view still receives the Integer, which may be null.
                if (viewModelRadius != null) {
                    // read viewModel.radius.getValue()
                    viewModelRadiusGetValue = viewModelRadius.getValue();
                }


                // read safeUnbox(viewModel.radius.getValue())
                viewModelRadiusGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadiusGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                }
                updateLiveDataRegistration(1, viewModelImagePath);


                if (viewModelImagePath != null) {
                    // read viewModel.imagePath.getValue()
                    viewModelImagePathGetValue = viewModelImagePath.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Slot 2 holds the LiveData returned by getTitle.
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
        }
    }
    // The seek bar position and the blur view range both follow the radius, so they share mask
    // 0x19.
    if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelRadiusGetValue1);
            com.kakao.beauty.common.ui.image.blur.ImageBlurBindingAdapterKt.setBlurRadiusRange(this.blurImageView, 8, 18, viewModelRadiusGetValue);
    }
    // Listeners are attached only on the initial pass, not when a LiveData or the view model
    // changes.
    if ((dirtyFlags & 0x10L) != 0) {

            com.kakao.beauty.common.ui.image.blur.ImageBlurBindingAdapterKt.setOnSeekBarProgressChanged(this.seekBar, this.progressListener);
            this.originalImageView.setOnClickListener(this.resetClickListener);
            this.iconImageView.setOnClickListener(this.closeClickListener);
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.blurToggleImageView, this.shareClickListener);
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.mboundView2, this.applyClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

            com.kakao.beauty.common.ui.image.blur.ImageBlurBindingAdapterKt.setBlurImage(this.blurImageView, viewModelImagePathGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGetValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.radius
        flag 1 (0x2L): viewModel.imagePath
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
