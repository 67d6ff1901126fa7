/*
 * Declares the binding for one style-edit row. It holds fourteen view references (two
 * DisableToggleMaterialButtons, a MaterialButtonToggleGroup, labels, containers, dividers and a
 * FlexboxLayout for tags) plus a bindable StyleEditItemViewModel. The constructor only stores the
 * views a subclass passes in. StyleEditItemBindingImpl finds those views in the layout, pushes
 * view-model data into them and routes clicks back to the view model.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel;

public abstract class StyleEditItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.kakao.beauty.designer.ui.widget.DisableToggleMaterialButton disableToggleFirst;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup genderToggleGroup;
    @NonNull
    public final android.widget.LinearLayout lengthContainer;
    @NonNull
    public final android.widget.TextView lengthLabel;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final android.widget.LinearLayout tagContainer;
    @NonNull
    public final android.widget.TextView tagLabel;
    @NonNull
    public final android.widget.TextView titleLabel;
    @NonNull
    public final com.kakao.beauty.designer.ui.widget.DisableToggleMaterialButton disableToggleSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagFlexLayout;
    @NonNull
    public final android.widget.LinearLayout footerContainer;
    @NonNull
    public final android.widget.TextView footerLabel;

    @Bindable
    protected StyleEditItemViewModel mViewModel;

    /**
     * Arguments arrive in field order. The third argument is the count of LiveData slots the
     * subclass observes; StyleEditItemBindingImpl passes 3, one each for gender, style tags and
     * hair length.
     */
    protected StyleEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , com.kakao.beauty.designer.ui.widget.DisableToggleMaterialButton disableToggleFirst
        , com.google.android.material.button.MaterialButtonToggleGroup genderToggleGroup
        , android.widget.LinearLayout lengthContainer
        , android.widget.TextView lengthLabel
        , android.view.View separatorView
        , android.widget.LinearLayout tagContainer
        , android.widget.TextView tagLabel
        , android.widget.TextView titleLabel
        , com.kakao.beauty.designer.ui.widget.DisableToggleMaterialButton disableToggleSecond
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.flexbox.FlexboxLayout tagFlexLayout
        , android.widget.LinearLayout footerContainer
        , android.widget.TextView footerLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.disableToggleFirst = disableToggleFirst;
        this.genderToggleGroup = genderToggleGroup;
        this.lengthContainer = lengthContainer;
        this.lengthLabel = lengthLabel;
        this.separatorView = separatorView;
        this.tagContainer = tagContainer;
        this.tagLabel = tagLabel;
        this.titleLabel = titleLabel;
        this.disableToggleSecond = disableToggleSecond;
        this.rootLayout = rootLayout;
        this.tagFlexLayout = tagFlexLayout;
        this.footerContainer = footerContainer;
        this.footerLabel = footerLabel;
    }
    /**
     * StyleEditItemBindingImpl stores the model in mViewModel, marks the binding dirty and
     * requests a rebind; getViewModel below depends on that field being written.
     */
    public abstract void setViewModel(@Nullable StyleEditItemViewModel viewModel);

  /**
   * Null until a model is set, and null again after setViewModel(null).
   */
  @Nullable
  public StyleEditItemViewModel getViewModel() {
    return mViewModel;
  }
}
