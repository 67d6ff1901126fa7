/*
 * Abstract binding for the reply-writing screen. It holds final references to the app bar,
 * toolbar, title, divider, scroll view, content frame, root ConstraintLayout and the included
 * ReplyWriteInputBinding, plus the bindable viewModel that subclasses push into their views. Views
 * are fixed at construction; afterwards only viewModel changes, through the abstract setViewModel.
 * The static bind overloads attach a binding to an already inflated view tree using
 * ReplyWriteLayoutIds.fragmentLayoutId instead of inflating one.
 */
package databinding3;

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

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel;

public abstract class ReplyWriteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ReplyWriteInputBinding includeReplyWrite;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Written by setViewModel and read by the subclass on each rebind and on submit clicks.
   */
  @Bindable
  protected ReplyWriteViewModel viewModel;

  protected ReplyWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout contentFrame, ReplyWriteInputBinding includeReplyWrite,
      NestedScrollView scrollView, ConstraintLayout rootLayout, View divider, Toolbar toolbar,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.includeReplyWrite = includeReplyWrite;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ReplyWriteViewModel viewModel);

  public static ReplyWriteBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyWriteBinding bind(@NonNull View root, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast assumes that id maps to
    // this type.
    return ((ReplyWriteBinding)bind(component, root, com.kakao.beauty.designer.ui.reply.write.ReplyWriteLayoutIds.fragmentLayoutId));
  }
}
