/*
 * Abstract data binding for the profile screen layout. Its final fields hold each bound view,
 * including nested bindings for included layouts, and two bindable fields hold the view model and
 * a Context. A concrete subclass receives the views through the constructor and implements
 * setViewModel. The static inflate methods create that subclass for a given parent.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.kakao.beauty.designer.ui.profile.ProfileViewModel;
import com.kakao.beauty.designer.ui.profile.ProfileLayoutIds;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomButtonView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * footerButton, footerContainer, headerButton and headerContainer are bindings of included
   * layouts, not plain views.
   */
  @NonNull
  public final ProfileInfoBinding footerButton;

  @NonNull
  public final ProfileInputBinding footerContainer;

  @NonNull
  public final TextView buttonItemName;

  @NonNull
  public final ProfileInputBinding headerButton;

  @NonNull
  public final TextView textCountView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProfileInfoBinding headerContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View banner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  /**
   * Protected so that a concrete subclass can read it when binding; this class assigns it nowhere
   * and leaves that to the subclass's setViewModel.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  @Bindable
  protected Context mContext;

  /**
   * Parameters are assigned to the final fields strictly by position. Several share a type, such
   * as the two ProfileInputBinding and the two ProfileInfoBinding arguments, so swapping
   * footerContainer with headerButton still compiles but binds each field to the wrong included
   * layout.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout bottomButtonView, LinearLayout contentLayout,
      NestedScrollView scrollView, ProfileInfoBinding footerButton,
      ProfileInputBinding footerContainer, TextView buttonItemName,
      ProfileInputBinding headerButton, TextView textCountView, EditText inputField,
      LinearLayout linearLayout2, ProfileInfoBinding headerContainer,
      ConstraintLayout rootLayout, View banner, Toolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomButtonView = bottomButtonView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.footerButton = footerButton;
    this.footerContainer = footerContainer;
    this.buttonItemName = buttonItemName;
    this.headerButton = headerButton;
    this.textCountView = textCountView;
    this.inputField = inputField;
    this.linearLayout2 = linearLayout2;
    this.headerContainer = headerContainer;
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  /**
   * The parameter is Nullable, so a subclass must handle clearing the view model with null.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel ProfileViewModel);

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the container binding, this inflate takes the parent and attachToRoot from the
    // caller, so with a non-null parent and true the root is added to that parent at once.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, ProfileLayoutIds.profileLayout, root, attachToRoot, component);
  }
}
