/*
 * Applies the picker's view model to its views. It observes two LiveData values, the selection
 * count and the all-selected value, and pushes them into a count label, the visibility of the
 * photo container and divider, the photo list and an included shimmer binding. Each change sets a
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views tied to them. Clicks come back through onPositionClick and
 * are forwarded to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.designer.ui.BindingAdaptersKt;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoLayoutIds;
import com.kakao.beauty.designer.ui.style.photo.picker.PickerBindingIds;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerBindings;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerViewIds;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;
import app.databinding.style.StyleShimmerBinding;
import app.ui.click.PositionClickListener;

public class StylePhotoPickerBindingImpl extends StylePhotoPickerBinding implements PositionClickListener.OnPositionClick {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  @Nullable
  private final StyleShimmerBinding loadStyleBinding;

  @NonNull
  private final MaterialCardView cardView;

  @NonNull
  private final TextView countLabel;

  @Nullable
  private final View.OnClickListener nextClickListener;

  @Nullable
  private final View.OnClickListener backClickListener;

  static {
    // The runtime collects 10 entries: tagged views at indices 0 to 6, the included layout at
    // index 7 inside the view at index 0, and two views found by id at indices 8 and 9.
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(0, new String[] {"include_load_style_photo"}, new int[] {7}, new int[] {StylePhotoLayoutIds.includeLoadStylePhoto});
    viewIds = new SparseIntArray();
    viewIds.put(StylePhotoPickerViewIds.pickerViewA, 8);
    viewIds.put(StylePhotoPickerViewIds.pickerViewC, 9);
  }

  public StylePhotoPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  private StylePhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the two LiveData slots registered in executeBindings:
    // slot 0 for the selection count and slot 1 for the all-selected value.
    super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (TextView) bindings[1]
        , (FrameLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (View) bindings[3]
        , (RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        );
    this.countText.setTag(null);
    this.loadStyleBinding = (StyleShimmerBinding) bindings[7];
    // Registers the included binding as a child so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.loadStyleBinding);
    this.cardView = (MaterialCardView) bindings[5];
    this.cardView.setTag(null);
    this.countLabel = (TextView) bindings[6];
    this.countLabel.setTag(null);
    this.photoContainer.setTag(null);
    this.contentLayout.setTag(null);
    this.divider.setTag(null);
    this.photoList.setTag(null);
    setRootTag(root);
    // listeners
    nextClickListener = new PositionClickListener(this, 1);
    backClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies in both the 0xd and 0xe masks of executeBindings, so one pass rereads both
        // LiveData values and reattaches the listeners. The included binding keeps its own flags,
        // so it is invalidated as well.
        dirtyFlags = 0x8L;
    }
    loadStyleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included binding keeps its own dirty state, so pending work there counts as pending
    // here.
    if (loadStyleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the view model variable is accepted. Any other id returns false, which tells the caller
    // this layout does not declare it.
    if (PickerBindingIds.pickerBrId == variableId) {
      setViewModel((StylePhotoPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StylePhotoPickerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model rereads both LiveData
      // values. The click listeners stay in place because they read the field at click time.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(PickerBindingIds.pickerBrId);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadStyleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCountChanged((LiveData<Integer>) object, fieldId);
      case 1 :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onCountChanged(LiveData<Integer> CachedCount, int fieldId) {
    // Only a whole-value change marks the binding dirty. Any other field id returns false and
    // causes no rebind.
    if (fieldId == PickerBindingIds.allBrId) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
    if (fieldId == PickerBindingIds.allBrId) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<Integer> countCached = null;
    boolean countCachedGt0 = false;
    Integer countCached1 = null;
    LiveData<Boolean> loading = null;
    StylePhotoPickerViewModel viewModel = this.viewModel;
    java.lang.Boolean loadingGetValue1 = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectionCount
                    countCached = viewModel.getSelectionCount();
                }
            // Re-registering on each pass moves the observer to the current view model's LiveData.
            // A null value removes the observation.
            updateLiveDataRegistration(0, countCached);


            if (countCached != null) {
                // read viewModel.selectionCount.getValue()
                countCached1 = countCached.getValue();
            }


            // read safeUnbox(viewModel.selectionCount.getValue()) > 0
            countCachedGt0 = (safeUnbox(countCached1)) > (0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.allSelected
                    loading = viewModel.getAllSelected();
                }
            updateLiveDataRegistration(1, loading);


            if (loading != null) {
                // read viewModel.allSelected.getValue()
                loadingGetValue1 = loading.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.countText.setOnClickListener(nextClickListener);
        ViewBindingAdapters.setOnSingleClick(this.cardView, backClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Passes null when the view model or its value is missing. The included binding applies
        // the value on its own pass below.
        this.loadStyleBinding.setLoading(loadingGetValue1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdaptersKt.setNumber(this.countLabel, countCached1);
        // With a count of 0 or null, the photo container and divider are hidden. With a count of 2
        // they are shown, and the label and list both receive 2.
        ViewBindingAdapters.setGoneUnless(this.photoContainer, countCachedGt0);
        ViewBindingAdapters.setGoneUnless(this.divider, countCachedGt0);
        StylePhotoPickerBindings.bindRegisterStylePhotoNumber(this.photoList, countCached1);
    }
    // Runs after setLoading, so the included binding applies the value set in this same pass.
    executeBindingsOn(loadStyleBinding);
  }

  @Override
  public final void onPositionClick(int sourceId, View view) {
    boolean viewModelJavaLangObjectNull = false;
    StylePhotoPickerViewModel viewModel = this.viewModel;
    // Clicks with no view model set do nothing. Source 1, on countText, toggles the sheet; source
    // 2, on the card view, clears the event.
    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.toggleSheet();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.clearEvent();
        }
        break;
      }
    }
  }
}
