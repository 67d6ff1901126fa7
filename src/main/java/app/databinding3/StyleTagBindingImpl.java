/*
 * Concrete binding for the style-tag screen. It maps the inflated layout into a 13-slot view
 * array, observes the view model's tag-list LiveData, and recomputes the count label, the list and
 * divider visibility and the action card state whenever that list or the model changes. Setters
 * and LiveData callbacks mark bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and pushes values to the views. A click on
 * the action card reaches onItemClick, which forwards to the view model's publishSelectedTags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.designer.ui.BindingAdaptersKt;
import com.kakao.beauty.designer.ui.style.tag.BR;
import com.kakao.beauty.designer.ui.style.tag.ViewIds;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.binding.listeners.PositionClickListener;

public class StyleTagBindingImpl extends StyleTagBinding implements PositionClickListener.PositionCallback {
  @Nullable
  private static final IncludedLayouts INCLUDES = null;

  /**
   * Maps the ids of views that carry no binding tag to slots 5 through 12 of the array built by
   * mapBindings; mapBindings fills slots 0 to 4 from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(ViewIds.appBar, 5);
    VIEW_IDS.put(ViewIds.toolbar, 6);
    VIEW_IDS.put(ViewIds.countText, 7);
    VIEW_IDS.put(ViewIds.divider, 8);
    VIEW_IDS.put(ViewIds.titleText, 9);
    VIEW_IDS.put(ViewIds.scrollView, 10);
    VIEW_IDS.put(ViewIds.selectedList, 11);
    VIEW_IDS.put(ViewIds.loadingContainer, 12);
  }
  // views
  @Nullable
  private final View.OnClickListener mCallback1;
  @NonNull
  private final MaterialCardView mboundView3;
  @NonNull
  private final TextView countText2;

  // bit 0: tags, bit 1: viewModel, bit 2: initial bind
  private long mDirtyFlags = -1L;

  /**
   * 13 is the slot count: indices 0 to 12 cover every view the private constructor reads.
   */
  public StyleTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
  }

  private StyleTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, which is the tag-list LiveData at index 0 that
    // onFieldChange handles. The array indices must match VIEW_IDS and the layout tags, or the
    // casts fail.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // initialize components
    this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
    // Clearing the binding tags after mapping frees these views for ordinary tags; setRootTag then
    // records this binding on the root view.
    this.mboundView3.setTag(null);
    this.countText2 = (android.widget.TextView) bindings[4];
    this.countText2.setTag(null);
    this.container.setTag(null);
    this.tagList.setTag(null);
    this.bottomDivider.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    // Schedules the first full bind; without it no view is filled until a variable changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Only bit 2 ends up set, yet executeBindings treats it as
        // covering every view, and it is the only bit that attaches the click listener.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including the initial-bind bit, means executeBindings has not yet
        // consumed the latest change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, which tells the caller the
    // variable was not set here.
    if (BR.viewModel == variableId) {
      setViewModel((com.kakao.beauty.designer.ui.style.tag.StyleTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.designer.ui.style.tag.StyleTagViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 falls inside the 0x7 mask, so the next pass recomputes everything and re-registers
      // the LiveData of the new model at slot 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Index 0 is the tag-list LiveData registered in executeBindings; this binding observes no
      // other index.
      case 0 :
        return onTagsChanged((androidx.lifecycle.LiveData<java.util.List<app.model.StyleTagItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onTagsChanged(androidx.lifecycle.LiveData<java.util.List<app.model.StyleTagItem>> Tags, int fieldId) {
      // Only a BR._all change marks bit 0; returning true tells the base class that a rebind is
      // needed.
      if (fieldId == BR._all) {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while the views update
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<app.model.StyleTagItem> tagsGetValue = null;
    boolean viewModelGetHasStyleTags = false;
    int countTextGetListAppModelStyleTagItemSize = 0;
    androidx.lifecycle.LiveData<java.util.List<app.model.StyleTagItem>> tags = null;
    boolean viewModelGetHasStyleTagsMTagsGetValueInt1 = false;
    com.kakao.beauty.designer.ui.style.tag.StyleTagViewModel viewModel = mViewModel;
    boolean tagListViewModelHasStyleTags = false;
    if ((dirtyFlags & 0x7L) != 0L) {
      tags = ((viewModel != null) ? viewModel.getStyleTagItems() : null);
      // Moves observation to the current model's LiveData; passing null when there is no model
      // drops the previous registration.
      updateLiveDataRegistration(0, tags);

      tagsGetValue = ((tags != null) ? tags.getValue() : null);
      viewModelGetHasStyleTagsMTagsGetValueInt1 = (tagsGetValue) != (null);
      // a missing list counts as size 0
      countTextGetListAppModelStyleTagItemSize = ((viewModelGetHasStyleTagsMTagsGetValueInt1) ? (tagsGetValue.size()) : (0));
      // With three tags: count 3, tagList shown, bottomDivider gone, card enabled. With an empty
      // list: count 0, tagList gone, bottomDivider shown, card disabled. With no list value yet:
      // count 0, tagList and bottomDivider both gone, and the card stays enabled.
      tagListViewModelHasStyleTags = (countTextGetListAppModelStyleTagItemSize) > (0);
      // true only for a list that exists and is empty
      viewModelGetHasStyleTagsMTagsGetValueInt1 = (viewModelGetHasStyleTagsMTagsGetValueInt1) && (((tagsGetValue).isEmpty()));
      viewModelGetHasStyleTags = !(viewModelGetHasStyleTagsMTagsGetValueInt1);
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      // Both card adapters get the same flag, so the enabled state and the elevation always change
      // together.
      BindingAdaptersKt.setButtonEnabled(this.mboundView3, viewModelGetHasStyleTags);
      BindingAdaptersKt.setRemoveButtonElevation(this.mboundView3, viewModelGetHasStyleTags);
      // countText2 is a tagged view of the layout, separate from the base class's countText, which
      // nothing here updates.
      BindingAdaptersKt.setNumber(this.countText2, countTextGetListAppModelStyleTagItemSize);
      ViewBindingAdapters.setGoneUnless(this.tagList, tagListViewModelHasStyleTags);
      ViewBindingAdapters.setGoneUnless(this.bottomDivider, viewModelGetHasStyleTagsMTagsGetValueInt1);
    }
    // Guarded by the initial-bind bit alone, so the click listener is attached after invalidateAll
    // and not set again on model or list changes.
    if ((dirtyFlags & 0x4L) != 0L) {
      ViewBindingAdapters.setOnSingleClick(this.mboundView3, mCallback1);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    com.kakao.beauty.designer.ui.style.tag.StyleTagViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // mViewModel is read at click time, so a click before setViewModel, or after it has been set
    // to null, does nothing.
    if (viewModelJavaLangObjectNull) {
      viewModel.publishSelectedTags();
    }
  }
}
