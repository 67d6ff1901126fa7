/*
 * Binds a footer event model and a presenter onto the footer views, tracking pending work in a bit
 * mask. Each setter stores its variable, sets its bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the mask and hands the model's footer service links and
 * the presenter to an adapter on the title text; on a full invalidation it also attaches the click
 * listener to the action text. Clicks come back through onItemClick, which calls the presenter
 * read at click time.
 */
package footer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click2.IndexedClickListener;

import com.kakao.beauty.designer.ui.etc.footer.DesignerFooterEvent;
import com.kakao.beauty.designer.ui.etc.footer.FooterEventListener;

import footer.BindingIds;
import footer.FooterIds;

import java.util.List;

/**
 * Implements the click callback so that IndexedClickListener routes clicks back to
 * onItemClick.
 */
public class DesignerFooterBindingImpl extends DesignerFooterBinding implements IndexedClickListener.OnItemClickCallback {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Info and detail text are found by id and land in slots 3 and 4; slots 0, 1 and 2 hold
        // the layout, title and action views cast in the constructor.
        VIEW_IDS.put(FooterIds.infoText, 3);

        VIEW_IDS.put(FooterIds.detailText, 4);

    }

    @NonNull

    private final android.widget.LinearLayout footerLayout;

    /**
     * Bit 0x1 marks a new view model, 0x2 a new presenter and 0x4 a full invalidation. The
     * starting value of -1 is nonzero, and the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public DesignerFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private DesignerFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // The listener reports source id 1 to onItemClick; it is attached only in a full rebind.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any pending 0x1 or 0x2 bits, which loses nothing because the 0x7
            // mask also covers 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          if (BindingIds.viewModel == variableId) {
            setViewModel((DesignerFooterEvent) variable);
        }
        else if (BindingIds.presenter == variableId) {
            setPresenter((FooterEventListener) variable);
        }
        else {
            // An id this layout does not declare returns false; a known id given an object of
            // another type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DesignerFooterEvent ViewModel) {

        this.mVmModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FooterEventListener Presenter) {

        this.mVmPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.kakao.beauty.designer.ui.etc.footer.DesignerFooterEvent viewModel = mVmModel;
        com.kakao.beauty.designer.ui.etc.footer.FooterEventListener presenter = mVmPresenter;

        List viewModelFooterServiceLinks = null;

            // Any of the three bits triggers this. For example, setPresenter alone leaves 0x2, and
            // 0x2 & 0x7 is nonzero, so the adapter runs again with the current links; a null model
            // passes null links.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelFooterServiceLinks = viewModel.getFooterServiceLinks();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                com.kakao.beauty.designer.ui.etc.footer.DesignerFooterBindingAdaptersKt.setFooterServiceLinks(this.titleText, viewModelFooterServiceLinks, presenter);
            }
            // Only the 0x4 bit reaches here, so after setPresenter alone (0x2 & 0x4 == 0) the
            // listener attached during the first full rebind stays in place.
            if ((dirtyFlags & 0x4L) != 0) {

                this.actionText.setOnClickListener(clickListener);
            }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.kakao.beauty.designer.ui.etc.footer.FooterEventListener presenter = mVmPresenter;
        boolean presenterJavaLangObjectNull = false;



        // Both arguments are ignored; with no presenter set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onIllegalCrawlingContentsClicked();
        }
    }
}
