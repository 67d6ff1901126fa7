/*
 * Exposes the single Lottie animation view of its layout and inflates that layout through the data
 * binding library. It declares no bindable variables, so callers control the animation directly
 * through animationView.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kakao.beauty.designer.ui.common.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class LottieAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  protected LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding instance the library creates for LayoutIds.lottie_animation, typed to
    // this abstract class.
    return ViewDataBinding.<LottieAnimationBinding>inflateInternal(inflater, LayoutIds.lottie_animation, root, attachToRoot, component);
  }
}
