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

/**
 * Binding for the profile layout, holding its views and the two bindable variables.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * infoItemCount, infoItemName and their "2" twins are bindings of included layouts, not plain
   * views.
   */
  @NonNull
  public final InfoItemCountBinding infoItemCount;

  @NonNull
  public final InfoItemNameBinding infoItemName;

  @NonNull
  public final TextView buttonItemName;

  @NonNull
  public final InfoItemNameBinding infoItemName2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final InfoItemCountBinding infoItemCount2;

  @NonNull
  public final ConstraintLayout footerButton;

  /**
   * banner is held as a plain View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  /**
   * The generated subclass fills these through setViewModel and the context setter. Both may be
   * null.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  @Bindable
  protected Context mContext;

  /**
   * Views arrive in this fixed parameter order from the generated implementation, so reordering
   * the parameters breaks the field mapping.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout linearLayout, LinearLayout linearLayout3,
      NestedScrollView scrollView, InfoItemCountBinding infoItemCount,
      InfoItemNameBinding infoItemName, TextView buttonItemName,
      InfoItemNameBinding infoItemName2, TextView textView, EditText editText,
      LinearLayout linearLayout2, InfoItemCountBinding infoItemCount2,
      ConstraintLayout footerButton, View banner, Toolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.scrollView = scrollView;
    this.infoItemCount = infoItemCount;
    this.infoItemName = infoItemName;
    this.buttonItemName = buttonItemName;
    this.infoItemName2 = infoItemName2;
    this.textView = textView;
    this.editText = editText;
    this.linearLayout2 = linearLayout2;
    this.infoItemCount2 = infoItemCount2;
    this.footerButton = footerButton;
    this.banner = banner;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  /**
   * Implemented by the generated subclass; null clears the view model.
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
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, ProfileLayoutIds.profileLayout, root, attachToRoot, component);
  }
}
