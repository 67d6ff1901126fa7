/*
 * Abstract data binding base that gives typed, non-null access to the four views of the notice
 * detail layout. The concrete binding, picked by layout id when bind runs, passes the views in
 * through the constructor.
 */
package detailbinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.notice.detail.NoticeDetailLayoutIds;

/**
 * Binding of fragment_notice_detail: a toolbar over the web view that shows the notice page, with
 * its loading bar.
 */
public abstract class FragmentNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected FragmentNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
    // The base constructor must run first; the view fields are final and set once, so they never
    // change for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /** The binding of a fragment_notice_detail view inflated without one. */
  @NonNull
  public static FragmentNoticeDetailBinding bind(@NonNull View view) {
    // The result is cast to this class, so view must be the root of a fragment_notice_detail
    // layout.
    return (FragmentNoticeDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, NoticeDetailLayoutIds.fragmentNoticeDetailLayout);
  }
}
