/*
 * Declares the review screen binding: an empty-state text, the review list and a container frame,
 * plus the view model variable that ReviewBindingImpl reads. The static bind methods attach the
 * binding to an already inflated view rather than inflating one.
 */
package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.LayoutIds;

import com.kakao.beauty.designer.ui.review.ReviewViewModel;

@SuppressWarnings("unused")
public abstract class ReviewBinding extends ViewDataBinding {

    @Bindable
    protected ReviewViewModel viewModel;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final FrameLayout container;

    protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView reviewList, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.reviewList = reviewList;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

    /**
     * Uses the process-wide default DataBindingComponent, so callers need not pass one.
     */
    public static ReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the data binding mapper using the review layout id, then
        // casts it to this type.
        return (ReviewBinding) ViewDataBinding.bind(component, view, LayoutIds.review);
    }
}
