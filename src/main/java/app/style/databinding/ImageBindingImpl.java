/*
 * Pushes AdBanner data and a banner click listener into the ImageView. Setters record which
 * variable changed as a bit in a dirty mask under the object's lock and request a rebind;
 * executeBindings later copies and clears that mask and applies only the steps its set bits
 * require. A click travels through OnClickCallback back to onCallbackClick, which hands the
 * current data to the current state listener. Bit 0x1 stands for data, 0x2 for state and 0x4 for
 * the full setup pass.
 */
package app.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickCallback;
import com.kakao.beauty.util.CoilImageBinding;
import com.kakao.beauty.util.ViewBindingAdapters;
import banner.OnBannerClickListener;
import model.AdBanner;

public class ImageBindingImpl extends ImageBinding implements OnClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray = null;

  @Nullable
  private final View.OnClickListener clickListener;

  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the mask to the setup bit.
   */
  private long dirtyFlags = -1;

  public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings looks for 1 bound view; with no included layouts and no id map, that view lands
    // in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
  }

  private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[0]);
    // Clears the binding tag that mapBindings read, since the view is now held in the imageView
    // field.
    this.imageView.setTag(null);
    setRootTag(root);
        // The id 1 comes back as sourceId in onCallbackClick, which does not need it because this
        // binding has only one click source.
        clickListener = new OnClickCallback(this, 1);
    // Sets only the setup bit 0x4, which still triggers both branches of executeBindings, so the
    // first pass attaches the listener and applies the image and visibility even before setData.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so a setter running during this pass sets bits
    // that stay pending for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String dataImage = null;
    // Stays false while data is null, so setGoneUnless receives false on any pass without a
    // banner.
    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsVisible = false;
    AdBanner data = this.data;

    // 0x5 joins a data change (0x1) and the setup pass (0x4); for example after setState alone the
    // mask is 0x2, and 0x2 & 0x5 = 0, so the image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {

        if (data != null) {

          dataImage = data.getImage();
          androidxDatabindingViewDataBindingSafeUnboxDataIsVisible = data.isVisible();
        }
    }
    // With null data this runs with a null image and false visibility, which is what the first
    // pass gets before setData.
    if ((dirtyFlags & 0x5L) != 0) {
      ViewBindingAdapters.setGoneUnless(this.imageView, androidxDatabindingViewDataBindingSafeUnboxDataIsVisible);
      CoilImageBinding.loadImage(this.imageView, dataImage, null, null, null, null);
    }
    // Only the setup bit attaches the listener; a later setState needs no rebind here because
    // onCallbackClick reads state when the click happens.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setOnSingleClick(this.imageView, clickListener);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onCallbackClick(int sourceId , View callbackArg_0) {

    // localize variables for thread safety
    // data
    AdBanner data = this.data;
    // state
    OnBannerClickListener state = this.state;
    // state != null
    boolean stateJavaLangObjectNull = false;



    stateJavaLangObjectNull = (state) != (null);
    // A null listener drops the click; otherwise it receives the banner current at click time,
    // which may itself be null.
    if (stateJavaLangObjectNull) {




      state.onBannerClick(data);
    }
  }
  @Override
  public void setState(@Nullable OnBannerClickListener state) {
    // The field is written before the flag and the rebind request, so the pass that follows reads
    // the new listener.
    this.state = state;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Observers of this binding learn that state changed, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(com.kakao.beauty.designer.ui.style.StyleVariableIds.state);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit still waits for executeBindings, including the -1 value before
      // construction finishes.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void setData(@Nullable AdBanner data) {
    this.data = data;
    synchronized(this) {
      // Bit 0x1 selects the image and visibility branch in executeBindings.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.kakao.beauty.designer.ui.style.StyleVariableIds.data);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assignment rather than OR: pending bits are replaced by 0x4, which still triggers
          // every branch, so nothing is lost by overwriting them.
          dirtyFlags = 0x4L;
        }
        requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are tracked, so no field change ever asks
    // for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id returns false so the caller knows the variable is not part of this layout; a
      // value of the wrong type throws ClassCastException at the cast.
      if (com.kakao.beauty.designer.ui.style.StyleVariableIds.data == variableId) {
      setData((AdBanner) variable);
    }
    else if (com.kakao.beauty.designer.ui.style.StyleVariableIds.state == variableId) {
      setState((OnBannerClickListener) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

}
