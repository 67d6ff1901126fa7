/*
 * Declares the binding for the designer footer layout. It exposes four text views as final fields,
 * holds two bindable variables (a footer event model and a click presenter), and provides static
 * inflate helpers. Callers get a concrete subclass from inflate, then pass data in through
 * setViewModel and setPresenter, whose implementations store the variable and schedule a rebind.
 */
package footer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.etc.footer.DesignerFooterEvent;
import com.kakao.beauty.designer.ui.etc.footer.FooterEventListener;

import footer.FooterLayout;

public abstract class DesignerFooterBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setViewModel; it is null until set, and the concrete binding
     * reads it when it rebinds.
     */
    @Bindable
    protected DesignerFooterEvent mVmModel;
    @Bindable
    protected FooterEventListener mVmPresenter;

    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView infoText;
    @NonNull public final android.widget.TextView detailText;
    @NonNull public final android.widget.TextView actionText;

    /**
     * Receives views the subclass has already resolved, in title, info, detail, action order; the
     * fields are final, so they stay fixed for the binding's lifetime.
     */
    protected DesignerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.TextView titleText, android.widget.TextView infoText,
                                    android.widget.TextView detailText, android.widget.TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.actionText = actionText;
    }


    @NonNull
    public static DesignerFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DesignerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DesignerFooterBinding>inflateInternal(inflater, FooterLayout.designerFooter, root, attachToRoot, component);
    }

    public abstract void setPresenter(@Nullable FooterEventListener Presenter);

    public abstract void setViewModel(@Nullable DesignerFooterEvent ViewModel);

}
