/*
 * Abstract binding for a tag check layout with a frame and two checked text views, holding a
 * bindable tag item and a bindable event listener. Callers create it through the static inflate
 * methods and then supply the item and the listener through the abstract setters, which a concrete
 * subclass implements. The getters return the protected fields as they stand.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.StyleTagItem;
import app.model.StyleTagItemEventListener;

import com.kakao.beauty.designer.ui.style.tag.LayoutIds;

public abstract class StyleTagCheckBinding extends ViewDataBinding {
  /**
   * Exposed by getSelection; this class never writes it and leaves that to the subclass's
   * setSelection.
   */
  @Bindable
  protected StyleTagItemEventListener mSelection;

  /**
   * Exposed by getTagItem; it is likewise written only by the subclass's setter.
   */
  @Bindable
  protected StyleTagItem mTagItem;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CheckedTextView checkedOn;

  @NonNull
  public final CheckedTextView checkedOff;

  protected StyleTagCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, CheckedTextView checkedOn, CheckedTextView checkedOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.checkedOn = checkedOn;
    this.checkedOff = checkedOff;
  }

  public abstract void setSelection(@Nullable StyleTagItemEventListener Selection);

  public abstract void setTagItem(@Nullable StyleTagItem TagItem);

  @NonNull
  public static StyleTagCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StyleTagCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the tag check layout id, attaches it to root only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<StyleTagCheckBinding>inflateInternal(inflater, LayoutIds.styleTagCheck, root, attachToRoot, _bindingComponent);
  }

  @Nullable
  public StyleTagItemEventListener getSelection() {
    return mSelection;
  }

  @Nullable
  public StyleTagItem getTagItem() {
    return mTagItem;
  }
}
