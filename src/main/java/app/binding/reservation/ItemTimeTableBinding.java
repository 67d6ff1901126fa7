/*
 * Binds one time-slot row: a TimeItem drives the hour and meridiem texts, and a click on the row
 * container is passed to the SlotEventListener. Setters record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the affected views. The constructor maps the four views, attaches a ClickForwarder
 * whose callback is onItemClick, and calls invalidateAll so the first pass binds everything.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ClickForwarder;
import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;
import com.kakao.beauty.designer.ui.reservation.SlotEventListener;
import com.kakao.beauty.util.ViewBindingAdapters;
import model.TimeItem;
import reservation.timeline.TimelineBindings;

public class ItemTimeTableBinding extends SlotItemBinding implements ClickForwarder.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The divider is located by its view id and stored in slot 3 of the bindings array; slots 0 to
    // 2 are filled from the tagged views.
    viewIdMap.put(ReservationViewIds.divider, 3);
  }

  /**
   * Bit 0x1 means the item changed, 0x2 the listener changed, and 0x4 a full rebind. Starts with
   * every bit set, but the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener clickListener;

  public ItemTimeTableBinding(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View root) {
    // Four binding slots: 0 container, 1 titleText, 2 subtitleText, 3 divider, matching the casts
    // below.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private ItemTimeTableBinding(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    super(_bindingComponent, root, 0
        , (View) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Built once per binding, so the container keeps the same listener object across rebinds.
    clickListener = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // Reads item and listener when the click happens, so the listener itself never needs a view
    // rebind. A null listener drops the click, while a null item is still passed on.
    final TimeItem item = this.item;
    final SlotEventListener listener = this.listener;
    boolean clickListenerJavaLangObjectNull = (listener) != (null);
    if(clickListenerJavaLangObjectNull) {
      listener.onEvent(item);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits together means a setter that runs during binding leaves its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // localize variables for thread safety
    final TimeItem item = this.item;
    int worktimeHours = 0;
    boolean timeItemIsPast = false;
    boolean timeItemIsOutsideWorkingRanges = false;
    int timeItemMinutes = 0;
    // Mask 0x5 reads the item when it changed or on a full rebind. A null item leaves the defaults
    // 0, false, false, 0.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            // read item.hours
            worktimeHours = item.getHours();
            // read item.isPast()
            timeItemIsPast = item.isPast();
            // read item.minutes
            timeItemMinutes = item.getMinutes();
            // read item.isOutsideWorkingRanges()
            timeItemIsOutsideWorkingRanges = item.isOutsideWorkingRanges();
        }
    }
    // Example: after construction and setItem the flags are 0x4|0x1 = 0x5, so texts and click are
    // bound. A later setItem alone gives 0x1, which updates only the texts.
    if ((dirtyFlags & 0x5L) != 0) {
        TimelineBindings.bindHourText(this.titleText, worktimeHours, timeItemIsPast, timeItemIsOutsideWorkingRanges, timeItemMinutes);
        TimelineBindings.bindMeridiemText(this.subtitleText, worktimeHours, timeItemIsPast, timeItemIsOutsideWorkingRanges, timeItemMinutes);
    }
    // The click handler is attached only on a full rebind, because clickListener never changes.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewBindingAdapters.setOnSingleClick(this.container, this.clickListener);
    }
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
  public void setListener(@Nullable SlotEventListener Listener) {

    this.listener = Listener;
    synchronized(this) {
        // Bit 0x2 is not tested in executeBindings; the new listener is read at click time.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ReservationBR.listener);
    super.requestRebind();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping pending 0x1 and 0x2. The 0x4 pass rebinds those views
        // anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable TimeItem Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ReservationBR.item);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so field changes never cause a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (ReservationBR.item == variableId) {
          setItem((TimeItem) variable);
      } else if (ReservationBR.listener == variableId) {
          setListener((SlotEventListener) variable);
      } else {
          // Unknown ids are left alone and reported with false.
          variableSet = false;
      }
    return variableSet;
  }
}
