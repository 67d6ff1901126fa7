/*
 * Data-binding base class for the style count container layout, holding a single TextView and one
 * bindable Integer value that may be null. The three-argument inflate passes the default
 * DataBindingUtil component to the four-argument form, which builds the binding from that layout
 * id. setValue is abstract, so the concrete subclass decides how the value reaches the view.
 */
package app.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.StyleLayoutIds;

public abstract class TextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected Integer value;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setValue(@Nullable Integer value);

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the count layout and returns its binding as TextBinding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<TextBinding>inflateInternal(inflater, StyleLayoutIds.ITEM_STYLE_COUNT_CONTAINER, root, attachToRoot, component);
  }

  @Nullable
  public Integer getValue() {
    return value;
  }
}
