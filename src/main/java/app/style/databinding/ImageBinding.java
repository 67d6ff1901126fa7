/*
 * Data-binding base class for the ad banner container layout, holding the single ImageView and two
 * bindable variables: a click listener kept as state and an AdBanner kept as data. The
 * three-argument inflate passes the default DataBindingUtil component to the four-argument form,
 * which builds the binding from the layout id. The setters are abstract, so the concrete subclass
 * decides how a change reaches the view, while the getters just return the stored fields.
 */
package app.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.StyleLayoutIds;
import banner.OnBannerClickListener;
import model.AdBanner;

/**
 * Binding for the image layout: one ImageView that shows an AdBanner, with an OnBannerClickListener
 * held as state.
 */
public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected OnBannerClickListener state;

  @Bindable
  protected AdBanner data;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setState(@Nullable OnBannerClickListener state);

  public abstract void setData(@Nullable AdBanner data);

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as the app-wide
    // DataBindingComponent, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the banner container layout and returns its binding as
    // ImageBinding; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ImageBinding>inflateInternal(inflater, StyleLayoutIds.ITEM_AD_BANNER_CONTAINER, root, attachToRoot, component);
  }

  @Nullable
  public OnBannerClickListener getState() {
    return state;
  }

  @Nullable
  public AdBanner getData() {
    return data;
  }
}
