/*
 * Holds direct references to the More screen's views and its view model for data binding. A
 * subclass supplies the views through the constructor and implements setViewModel, while bind()
 * attaches to an already inflated view by looking it up under the fragment_more layout id. Every
 * view field is final and set once, so a reference never changes for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.more.MoreViewModel;

import moreids.LayoutIds;

/**
 * Binding of fragment_more: the profile header, the menu rows, the version and the footer list.
 * The constructor takes the views in the order MoreFragmentBinding passes them.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView inquiryText;

  @NonNull
  public final TextView openSourceText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView locationTermsText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView myInfoText;

  @NonNull
  public final TextView termsOfServiceText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView accountNameText;

  /** The footer list below the menu. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected MoreViewModel viewModel;

  /**
   * Parameters are assigned to fields by position, and most are TextViews, so a caller that swaps
   * two of them, say helpText and inquiryText, compiles and binds the wrong view.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, TextView logoutText, TextView helpText, TextView inquiryText,
      TextView openSourceText, TextView headerTitle, TextView guideText,
      TextView locationTermsText, TextView privacyPolicyText, TextView myInfoText,
      TextView termsOfServiceText, TextView versionText, TextView menuTitle,
      TextView nickNameText, TextView accountNameText, RecyclerView recyclerView,
      LinearLayout menuLayout, NestedScrollView scrollView) {
    // Java requires super first; _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.logoutText = logoutText;
    this.helpText = helpText;
    this.inquiryText = inquiryText;
    this.openSourceText = openSourceText;
    this.headerTitle = headerTitle;
    this.guideText = guideText;
    this.locationTermsText = locationTermsText;
    this.privacyPolicyText = privacyPolicyText;
    this.myInfoText = myInfoText;
    this.termsOfServiceText = termsOfServiceText;
    this.versionText = versionText;
    this.menuTitle = menuTitle;
    this.nickNameText = nickNameText;
    this.accountNameText = accountNameText;
    this.recyclerView = recyclerView;
    this.menuLayout = menuLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return viewModel;
  }

  /** The binding of a fragment_more view inflated without one. */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    // Uses the default binding component and the fragment_more id from LayoutIds; the cast holds
    // only if that id maps to a FragmentMoreBinding.
    return (FragmentMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_more);
  }
}
