/*
 * Binds an EventPopup into the event popup layout. Its closing type goes to the description text
 * through bindClosingType, and its image URL goes to the banner through loadImageUrl. Setting the
 * model sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits, then
 * reapplies both values when the model bit or the initial bit 0x2 is set. No LiveData is observed,
 * so onFieldChange always returns false.
 */
package app.binding.dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kakao.beauty.designer.ui.common.BindingVariables;
import com.kakao.beauty.designer.ui.common.ViewIds;

public class EventPopupBindingImpl extends EventPopupBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // The title view has no binding expression and is found by its id at slot 3. It is the one
    // mapped view whose tag is not cleared below.
    viewIdMap.put(ViewIds.event_title_text, 3);
  }

  public EventPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private EventPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since nothing observable is watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.descriptionText.setTag(null);
    this.bannerImage.setTag(null);
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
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
    synchronized (this) {
      // 0x2 is the initial flag. Both checks in executeBindings use mask 0x3, so this flag forces
      // both views to refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.kakao.beauty.model.designer.EventPopup.ClosingType eventPopupClosingType = null;
    java.lang.String eventPopupImageUrl = null;
    com.kakao.beauty.model.designer.EventPopup eventPopup = this.eventPopup;

    // With a null model, both values stay null and are still passed to the adapters, so the views
    // are bound from null rather than left as they were.
    if ((dirtyFlags & 0x3L) != 0) {



                if (eventPopup != null) {
                    // read eventPopup.imageUrl
                    eventPopupImageUrl = eventPopup.getImageUrl();
                    // read eventPopup.closingType
                    eventPopupClosingType = eventPopup.getClosingType();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.kakao.beauty.designer.ui.widget.dialog.ClosingTypeBindings.bindClosingType(this.descriptionText, eventPopupClosingType);
            com.kakao.beauty.util.ViewBindingAdapters.loadImageUrl(this.bannerImage, eventPopupImageUrl, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is rejected by returning false.
    if (BindingVariables.eventPopup == variableId) {
      setEventPopup((com.kakao.beauty.model.designer.EventPopup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventPopup(@Nullable com.kakao.beauty.model.designer.EventPopup eventPopup) {
    this.eventPopup = eventPopup;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.eventPopup);
    super.requestRebind();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): eventPopup
        flag 1 (0x2L): null
      flag mapping end*/
}
