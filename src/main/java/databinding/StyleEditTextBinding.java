/*
 * Declares a binding holding a container LinearLayout, a title TextView, an EditText, a count
 * TextView and a footer LinearLayout, plus a bindable StyleEditItemViewModel.
 * StyleEditTextBindingImpl supplies the views and the binding logic.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel;

public abstract class StyleEditTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final android.widget.LinearLayout footerContainer;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected StyleEditItemViewModel mViewModel;

    /**
     * Stores the views in parameter order; StyleEditTextBindingImpl passes 2 as the LiveData slot
     * count.
     */
    protected StyleEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView titleLabel
        , android.widget.EditText nameEditText
        , android.widget.TextView countLabel
        , android.widget.LinearLayout footerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleLabel = titleLabel;
        this.nameEditText = nameEditText;
        this.countLabel = countLabel;
        this.footerContainer = footerContainer;
    }
    public abstract void setViewModel(@Nullable StyleEditItemViewModel viewModel);

  /**
   * Null until a model is set.
   */
  @Nullable
  public StyleEditItemViewModel getViewModel() {
    return mViewModel;
  }
}
