/*
 * Abstract data-binding holder for the style edit screen: a scroll view holding a container, a
 * divider and three included bindings for photo, info and introduction editing. The static inflate
 * methods build the concrete binding from StyleEditLayout.style_edit, and the subclass's
 * setViewModel hands one StyleEditItemViewModel on to all three includes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel;
import com.kakao.beauty.designer.ui.style.edit.StyleEditLayout;

public abstract class StyleEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Nested bindings for the included layouts; the subclass registers them as contained bindings
     * so their rebinds go through this one.
     */
    @NonNull
    public final StyleEditItemBinding infoEditInclude;
    @NonNull
    public final StyleEditTextBinding introduceEditInclude;
    @NonNull
    public final StyleEditIconBinding photoEditInclude;
    @Bindable
    protected StyleEditItemViewModel styleEditItemViewModel;

    /**
     * The subclass passes 3 for localFieldId, one observed slot per included binding.
     */
    protected StyleEditBinding(Object bindingComponent, View root, int localFieldId, LinearLayout container, View divider, NestedScrollView scrollView, StyleEditItemBinding infoEditInclude, StyleEditTextBinding introduceEditInclude, StyleEditIconBinding photoEditInclude) {
        super(bindingComponent, root, localFieldId);
        this.container = container;
        this.divider = divider;
        this.scrollView = scrollView;
        this.infoEditInclude = infoEditInclude;
        this.introduceEditInclude = introduceEditInclude;
        this.photoEditInclude = photoEditInclude;
    }

    @NonNull
    public static StyleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot follow the LayoutInflater
        // rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, StyleEditLayout.style_edit, root, attachToRoot, component);
    }

    /**
     * Implemented by the subclass, which stores the model in styleEditItemViewModel and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable StyleEditItemViewModel viewModel);

  @Nullable
  public StyleEditItemViewModel getStyleEditItemViewModel() {
    return styleEditItemViewModel;
  }
}
