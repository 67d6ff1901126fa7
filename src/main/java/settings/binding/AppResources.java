/*
 * Exposes the confirm check box and the message view as public final fields and holds the
 * SettingsViewModel that the concrete binding's setViewModel assigns and getViewModel returns,
 * which is null until then.
 */
package settings.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.settings.SettingsViewModel;

/**
 * Binding of item_account_delete_confirm, included in fragment_account_delete: the notice about
 * what deleting removes and the box the user ticks to confirm it.
 */
public abstract class AppResources extends ViewDataBinding {
  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected AppResources(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox confirmCheckBox, TextView messageText) {
    // The base state is set up first; the two views then stay fixed for the binding's life, since
    // the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCheckBox = confirmCheckBox;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }
}
