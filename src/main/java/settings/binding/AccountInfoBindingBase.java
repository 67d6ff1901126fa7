/*
 * Exposes the views of the account info screen as public final fields and keeps the bound
 * AccountInfoViewModel in mViewModel, which the concrete binding's setViewModel fills and
 * getViewModel reads back. inflate is the entry point. It inflates LayoutIds.fragmentAccountInfo
 * through ViewDataBinding.inflateInternal with the default DataBindingComponent, and data binding
 * creates the concrete subclass for that layout.
 */
package settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.settings.AccountInfoViewModel;
import com.kakao.beauty.designer.ui.settings.LayoutIds;

/**
 * Binding of fragment_account_info: the signed-in account's name, e-mail and mobile number, with
 * the button that changes the number. The constructor takes the views in the order
 * AccountInfoBinding passes them.
 */
public abstract class AccountInfoBindingBase extends ViewDataBinding {
  /**
   * An invisible ConstraintLayout anchor that only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View accountDivider;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final View separator;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView introLabel;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AccountInfoViewModel mViewModel;

  protected AccountInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppBarLayout appBar, View accountDivider, MaterialButton editButton,
      View separator, View sectionDivider, TextView emailText, TextView mobileLabel,
      TextView emailLabel, TextView nameText, TextView nicknameLabel, TextView mobileText,
      TextView introLabel, Toolbar toolbar) {
    // The base binding is built first; _localFieldCount sizes its table of observed fields, which
    // the subclass fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.appBar = appBar;
    this.accountDivider = accountDivider;
    this.editButton = editButton;
    this.separator = separator;
    this.sectionDivider = sectionDivider;
    this.emailText = emailText;
    this.mobileLabel = mobileLabel;
    this.emailLabel = emailLabel;
    this.nameText = nameText;
    this.nicknameLabel = nicknameLabel;
    this.mobileText = mobileText;
    this.introLabel = introLabel;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountInfoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root must be non-null when attachToRoot is true; when
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<AccountInfoBindingBase>inflateInternal(inflater, LayoutIds.fragmentAccountInfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
