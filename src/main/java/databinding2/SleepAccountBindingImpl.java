/*
 * Concrete binding for the confirm layout that has no variables and no observed fields.
 * mapBindings gathers the four views into an array, and the constructor passes them to the
 * superclass by index. A single dirty bit, 0x1, is set by invalidateAll. executeBindings clears
 * that bit and writes the current time into titleText through a binding adapter.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewIds;
import com.kakao.beauty.designer.ui.account.sleep.AwakeSleepAccountBindingAdaptersKt;

public class SleepAccountBindingImpl extends SleepAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids are placed at indices 2 and 3 of the bindings array, which the
        // constructor then casts to the subtitle text view and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SleepAccountViewIds.cancelButtonId, 2);
        sViewsWithIds.put(SleepAccountViewIds.confirmButtonId, 3);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public SleepAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: indices 0 to 3 hold the container, titleText, subtitleText and
        // button.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SleepAccountBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange is never reached.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[0]
        );

        this.titleText.setTag(null);
        this.container.setTag(null);
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Schedules the first bind, so the time text is filled in without any call from outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit that executeBindings tests.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set while binding runs is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The time is read on each pass, so each invalidateAll shows a fresh value.
            AwakeSleepAccountBindingAdaptersKt.setAwakeSleepAccountTime(this.titleText, System.currentTimeMillis());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;

        return variableSet;
    }
}
