/*
 * Mirrors a StyleRegisterViewModel onto the register screen. Three LiveData values (current index,
 * total count and complete-enabled) are observed in local slots 0, 2 and 1; their change reports
 * and setViewModel OR bits into dirtyFlags and ask for a rebind. executeBindings takes and clears
 * the flags under the lock, reads the values and updates only the views whose bits are set. Button
 * clicks come back through id-keyed ItemClickListener instances and are routed to the view model
 * in onItemClick.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.BindingAdaptersKt;
import com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt;
import com.kakao.beauty.designer.ui.style.edit.StyleEditConstants;
import com.kakao.beauty.designer.ui.style.edit.StyleEditIds;
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.click.ItemClickListener;

public class RegisterBindingImpl extends RegisterBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 is the current-index LiveData, 2 the complete-enabled LiveData, 4 the total
     * LiveData, 8 a new view model and 16 a full invalidation.
     */
    private long dirtyFlags;
    /**
     * The ItemClickListener id picks the branch in onItemClick: this listener has id 2, the remove
     * listener 3 and the save listener 1.
     */
    @Nullable
    private final View.OnClickListener onClickAddListener;
    @Nullable
    private final View.OnClickListener onClickRemoveListener;
    @Nullable
    private final View.OnClickListener onClickSaveListener;

    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots, indexes 0 to 10 as cast in the private constructor; slots 5 to 10 are
        // found through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (AppBarLayout)bindings[5], (FrameLayout)bindings[10], (MaterialButton)bindings[4], (TextView)bindings[1], (ViewPager2)bindings[8], (ImageView)bindings[2], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (View)bindings[9], (Space)bindings[7], (Toolbar)bindings[6]);
        // Starts with every bit set; invalidateAll at the end narrows it to exactly 16, so the
        // first pass attaches the listeners and rebinds every view.
        this.dirtyFlags = -1L;
        this.completeButton.setTag(null);
        this.countLabel.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.onClickAddListener = new ItemClickListener(this, 2);
        this.onClickRemoveListener = new ItemClickListener(this, 3);
        this.onClickSaveListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(StyleEditIds.app_bar_layout, 5);
        viewsWithIds.put(StyleEditIds.toolbar, 6);
        viewsWithIds.put(StyleEditIds.space, 7);
        viewsWithIds.put(StyleEditIds.view_pager, 8);
        viewsWithIds.put(StyleEditIds.divider, 9);
        viewsWithIds.put(StyleEditIds.frame_layout, 10);
    }

    /**
     * Only a report with field id StyleEditConstants.FIRST_VALUE sets bit 1 and returns true,
     * which tells the base class a rebind is needed; any other id returns false.
     */
    private boolean onChangeCount(LiveData<Integer> count, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized(this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, setting bit 2 for the complete-enabled LiveData.
     */
    private boolean onChangeEnabled(LiveData<Boolean> enabled, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized(this) {
                this.dirtyFlags |= 2L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, setting bit 4 for the total-count LiveData in slot 2.
     */
    private boolean onChangeSelected(LiveData<Integer> selected, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized(this) {
                this.dirtyFlags |= 4L;

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        StyleRegisterViewModel viewModel;
        switch (viewId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickLeftButton();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickRightButton();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCompleteEditButtonClicked();
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes reported while views update set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer total = null;
        Integer current = null;
        Boolean enabled = null;
        boolean completeEnabled = false;
        boolean rightButtonShow = false;
        StyleRegisterViewModel viewModel = this.viewModel;
        if ((31L & dirtyFlags) != 0L) {
            // 29 is bits 1, 4, 8 and 16; the label needs both current and total, so both are read
            // together.
            if ((29L & dirtyFlags) != 0L) {
                LiveData<Integer> count = null;
                LiveData<Integer> selected = null;
                if (viewModel != null) {
                    count = viewModel.getCurrentIndex();
                    selected = viewModel.getTotalRegisterIndex();
                }

                // Registering a new LiveData drops the observer on the previous one; a null
                // LiveData just drops it, leaving the value null.
                this.updateLiveDataRegistration(0, count);
                this.updateLiveDataRegistration(2, selected);
                if (count != null) {
                    current = count.getValue();
                }

                if (selected != null) {
                    total = selected.getValue();
                }

                // Arrows show only when the total exceeds one; safeUnbox turns a null total into
                // 0, so with total 1 or no value both stay gone, while a total of 3 shows them.
                if ((dirtyFlags & 28L) != 0L && ViewDataBinding.safeUnbox(total) > 1) {
                    rightButtonShow = true;
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData<Boolean> enabledObserver = null;
                if (viewModel != null) {
                    enabledObserver = viewModel.isEnableCompleteButton();
                }

                this.updateLiveDataRegistration(1, enabledObserver);
                if (enabledObserver != null) {
                    enabled = enabledObserver.getValue();
                }

                completeEnabled = ViewDataBinding.safeUnbox(enabled);
            }
        }

        if ((dirtyFlags & 26L) != 0L) {
            // The color adapter gets the unboxed flag, false when the value is null, while the
            // elevation adapter gets the raw Boolean, which may be null.
            StyleEditBindingAdaptersKt.setCompletedButtonColor(this.completeButton, completeEnabled);
            BindingAdaptersKt.setRemoveButtonElevation(this.completeButton, enabled);
        }

        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 16L) != 0L) {
            ViewBindingAdapters.setOnSingleClick(this.completeButton, this.onClickRemoveListener);
            ViewBindingAdapters.setOnSingleClick(this.leftButton, this.onClickSaveListener);
            ViewBindingAdapters.setOnSingleClick(this.rightButton, this.onClickAddListener);
        }

        if ((dirtyFlags & 29L) != 0L) {
            StyleEditBindingAdaptersKt.setRegisterPhotoCount(this.countLabel, current, total);
        }

        if ((dirtyFlags & 28L) != 0L) {
            ViewBindingAdapters.setGoneUnless(this.leftButton, rightButtonShow);
            ViewBindingAdapters.setGoneUnless(this.rightButton, rightButtonShow);
        }

    }

    @Override
    public void setViewModel(@Nullable StyleRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(StyleEditConstants.THIRD_VALUE);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending specific bits are dropped, but 16 lies in every
            // mask (31, 29, 26, 28), so each view is refreshed anyway.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 current index, 1
        // complete-enabled, 2 total.
        switch (localFieldId) {
            case 0:
                return this.onChangeCount((LiveData)object, fieldId);
            case 1:
                return this.onChangeEnabled((LiveData)object, fieldId);
            case 2:
                return this.onChangeSelected((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only StyleEditConstants.THIRD_VALUE is accepted; other ids return false and leave the
        // model unchanged.
        if (StyleEditConstants.THIRD_VALUE == variableId) {
            this.setViewModel((StyleRegisterViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
