/*
 * Declares a binding that exposes three ImageViews and their ConstraintLayout as public final
 * fields, plus a bindable StyleEditItemViewModel that a concrete subclass must accept through
 * setViewModel.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel;

public abstract class StyleEditIconBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Bindable
    protected StyleEditItemViewModel mViewModel;

    /**
     * Stores the views that a subclass locates in the inflated layout; the base ViewDataBinding
     * receives the component, the root view and the number of observed LiveData slots.
     */
    protected StyleEditIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable StyleEditItemViewModel viewModel);

  /**
   * Returns what the subclass's setViewModel last stored, or null before any call.
   */
  @Nullable
  public StyleEditItemViewModel getViewModel() {
    return mViewModel;
  }
}
