/*
 * Abstract data binding for a layout whose root is a FragmentContainerView, exposed as
 * fragmentContainer. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * ReplyWriteLayoutIds.activityLayoutId. The three-argument form only adds DataBindingUtil's
 * default component.
 */
package databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kakao.beauty.designer.ui.reply.write.ReplyWriteLayoutIds;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds globally, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this id and returns the binding the library has
    // registered for it.
    return ViewDataBinding.<FragmentContainerBinding>inflateInternal(inflater, ReplyWriteLayoutIds.activityLayoutId, root, attachToRoot, component);
  }
}
