/*
 * Abstract data-binding class for the style-tag screen layout. It holds final references to eleven
 * views of that layout and a bindable view-model field, and offers static bind methods that attach
 * it to a view that has already been inflated. StyleTagBindingImpl passes the mapped views into
 * the constructor and implements setViewModel, so callers bind a view first and then hand it a
 * view model.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.style.tag.LayoutIds;
import com.kakao.beauty.designer.ui.style.tag.StyleTagViewModel;

public abstract class StyleTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed by getViewModel; this class never writes it, and StyleTagBindingImpl sets it in
   * setViewModel.
   */
  @Bindable
  protected StyleTagViewModel mViewModel;

  protected StyleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, ConstraintLayout container, RecyclerView tagList,
      View bottomDivider, NestedScrollView scrollView, RecyclerView selectedList,
      FrameLayout loadingContainer, TextView titleText, TextView countText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.container = container;
    this.tagList = tagList;
    this.bottomDivider = bottomDivider;
    this.scrollView = scrollView;
    this.selectedList = selectedList;
    this.loadingContainer = loadingContainer;
    this.titleText = titleText;
    this.countText = countText;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; StyleTagBindingImpl then binds as if there were no tag list, showing a count
   * of 0 and hiding the list.
   */
  public abstract void setViewModel(@Nullable StyleTagViewModel viewModel);

  /**
   * Delegates to the two-argument overload with the process-wide default binding component.
   */
  public static StyleTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleTagBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The base ViewDataBinding.bind looks up the binding class registered for the style-tag layout
    // id and creates it over the view; the cast relies on that class being a StyleTagBinding.
    return (StyleTagBinding)bind(_bindingComponent, view, LayoutIds.styleTag);
  }

  @Nullable
  public StyleTagViewModel getViewModel() {
    return mViewModel;
  }
}
