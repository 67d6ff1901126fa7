/*
 * Abstract binding for a style-tag row with an icon, a container and two checked text views,
 * holding a bindable tag item and a bindable event listener. Callers inflate it through the static
 * methods and then supply the item and the listener through the abstract setters.
 * StyleTagItemBindingImpl maps the views by slot and implements those setters.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.StyleTagItem;
import app.model.StyleTagItemEventListener;

import com.kakao.beauty.designer.ui.style.tag.LayoutIds;

public abstract class StyleTagItemBinding extends ViewDataBinding {
  /**
   * StyleTagItemBindingImpl reads this when the row container is clicked, not when it binds the
   * views.
   */
  @Bindable
  protected StyleTagItemEventListener mSelection;

  /**
   * Source of the icon name, label, checked state, enabled state and order that the row displays.
   */
  @Bindable
  protected StyleTagItem mTagItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckedTextView checkedOn;

  @NonNull
  public final CheckedTextView checkedOff;

  protected StyleTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, CheckedTextView checkedOn,
      CheckedTextView checkedOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.checkedOn = checkedOn;
    this.checkedOff = checkedOff;
  }

  /**
   * In StyleTagItemBindingImpl this stores the listener and requests a rebind that updates no
   * view.
   */
  public abstract void setSelection(@Nullable StyleTagItemEventListener Selection);

  public abstract void setTagItem(@Nullable StyleTagItem TagItem);

  @NonNull
  public static StyleTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StyleTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Returns the binding created for the item layout; when attachToRoot is false, root is used
    // only for layout parameters.
    return ViewDataBinding.<StyleTagItemBinding>inflateInternal(inflater, LayoutIds.styleTagItem, root, attachToRoot, _bindingComponent);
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
