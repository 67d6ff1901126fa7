/*
 * Data-binding base class for the style fragment layout, holding a FrameLayout, a RecyclerView and
 * one bindable StyleViewModel variable. Unlike the item bindings it offers no inflate method: bind
 * attaches to a view already inflated from that layout. The one-argument bind uses the default
 * DataBindingUtil component, and the two-argument form takes one from the caller.
 */
package app.style.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.style.StyleLayoutIds;
import com.kakao.beauty.designer.ui.style.StyleViewModel;

public abstract class StyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected StyleViewModel viewModel;

  protected StyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StyleViewModel viewModel);

  public static StyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment layout id, which chooses the binding
    // class registered for that layout.
    return (StyleBinding)bind(component, view, StyleLayoutIds.FRAGMENT_STYLE);
  }

  @Nullable
  public StyleViewModel getViewModel() {
    return viewModel;
  }
}
