/*
 * Abstract data-binding holder for the fragment container layout that exposes its
 * FragmentContainerView; the static inflate methods build the concrete binding through
 * ViewDataBinding.inflateInternal with StyleEditLayout.fragment_container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kakao.beauty.designer.ui.style.edit.StyleEditLayout;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldId, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldId);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, StyleEditLayout.fragment_container, null, false, component);
    }
}
