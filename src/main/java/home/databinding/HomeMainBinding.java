/*
 * Declares the binding for the main screen layout: public handles to eighteen views (app bar,
 * tabs, pager, recycler, toolbar, buttons, floating buttons, dividers and containers) and one
 * bindable MainViewModel whose setter HomeMainBindingImpl implements. The inflate methods inflate
 * MainLayoutIds.fragmentMainLayoutId through ViewDataBinding.inflateInternal; the three-argument
 * form forwards the default binding component to the deprecated four-argument one.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.designer.ui.home.MainLayoutIds;
import com.kakao.beauty.designer.ui.home.MainViewModel;

public abstract class HomeMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CheckedTextView checkedLabel;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final ExtendedFloatingActionButton secondaryFab;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Held here so the bindable setter and the click callbacks in HomeMainBindingImpl read the same
   * reference; a null model leaves the views bound to null or false values.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameter order differs from the field order and matches the positional bindings-array casts
   * in HomeMainBindingImpl's constructor, so adding or reordering a view means changing both
   * together; _localFieldCount is 7 there, one slot per observed LiveData or StateFlow.
   */
  protected HomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, LinearLayout contentLayout,
      ExtendedFloatingActionButton extendedFab, CoordinatorLayout coordinator,
      MaterialButton actionButton, TabLayout tabLayout, ViewPager2 viewPager,
      ExtendedFloatingActionButton secondaryFab, FloatingActionButton fab,
      ConstraintLayout rootLayout, View footerDivider, LinearLayout bottomBar, View bottomDivider,
      RecyclerView recyclerView, Toolbar toolbar, CheckedTextView checkedLabel,
      MaterialButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.extendedFab = extendedFab;
    this.coordinator = coordinator;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.secondaryFab = secondaryFab;
    this.fab = fab;
    this.rootLayout = rootLayout;
    this.footerDivider = footerDivider;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.checkedLabel = checkedLabel;
    this.confirmButton = confirmButton;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, which re-reads every
   * observed value from it.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so callers that don't supply a component get
    // the one set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class for the layout id; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<HomeMainBinding>inflateInternal(inflater, MainLayoutIds.fragmentMainLayoutId, root, attachToRoot, component);
  }
}
