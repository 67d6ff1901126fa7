/*
 * Declares the typed data-binding holder for the layout at
 * SleepAccountLayouts.confirmAwakeSleepDialogLayout, exposing its button, two text views and root
 * LinearLayout as final public fields. SleepAccountBindingImpl calls the constructor with views it
 * has already looked up, and then fills these fields. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns the binding for it.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountLayouts;

public abstract class SleepAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout container;

  protected SleepAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatTextView titleText, AppCompatTextView subtitleText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  @NonNull
  public static SleepAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which views inflateInternal builds, so it must match the
    // view types the subclass casts.
    return (SleepAccountBinding)ViewDataBinding.<SleepAccountBinding>inflateInternal(inflater, SleepAccountLayouts.confirmAwakeSleepDialogLayout, root, attachToRoot, component);
  }
}
