/*
 * Abstract binding for a layout that holds one FragmentContainerView and no variables; it is
 * created through the static inflate methods.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kakao.beauty.designer.ui.style.tag.LayoutIds;

public abstract class StyleTagFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected StyleTagFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static StyleTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StyleTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false for attaching, so the inflated view is returned unattached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<StyleTagFragmentBinding>inflateInternal(inflater, LayoutIds.styleTagFragment, null, false, _bindingComponent);
  }
}
