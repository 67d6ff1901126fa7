/*
 * Declares the notice screen's binding type. The toolbar, app bar, list and empty text come in
 * through the constructor as fixed public fields. The view model is a bindable variable whose
 * setter a subclass supplies. inflate and bind build the binding through ViewDataBinding for the
 * fragment_notice layout, using the default component.
 */
package app.notice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.notice.NoticeLayoutIds;
import com.kakao.beauty.designer.ui.notice.NoticeViewModel;

/**
 * Binding of fragment_notice: the notice list under a toolbar, with the text shown while the list
 * is empty.
 */
public abstract class NoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * The concrete binding passes the views in this order after taking them from their mapped slots.
   */
  protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView emptyView, RecyclerView noticeList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.noticeList = noticeList;
    this.toolbar = toolbar;
  }

  /**
   * NoticeBindingImpl only stores the value, because no expression in this layout reads it.
   */
  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_notice and returns the binding the mapper builds for it, cast to this
    // type.
    return ViewDataBinding.<NoticeBinding>inflateInternal(inflater, NoticeLayoutIds.fragmentNoticeLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** The binding of a fragment_notice view inflated without one. */
  @NonNull
  public static NoticeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_notice, whose layout id tells the
    // mapper which binding to build.
    return (NoticeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, NoticeLayoutIds.fragmentNoticeLayout);
  }
}
