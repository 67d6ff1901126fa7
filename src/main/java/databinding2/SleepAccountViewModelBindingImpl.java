/*
 * Binds a SleepAccountViewModel to an image, a title TextView and two buttons. The dirty bits are:
 * 0x1 when the getNickName LiveData changes, 0x2 when the getName LiveData changes, 0x4 when the
 * view model is replaced, and 0x8 on a full invalidate. executeBindings reads both LiveData
 * values, registers them as local fields 0 and 1 so later changes come back through onFieldChange,
 * loads the image from the name, and sets the nickname text. Button clicks go through
 * PositionClickListener with source ids 1 and 2 into onItemClick, which calls the view model.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import clicklistener.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.kakao.beauty.designer.ui.account.sleep.BR;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountDrawables;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel;
import com.kakao.beauty.designer.ui.account.sleep.SleepNickNameBindingAdaptersKt;
import com.kakao.beauty.util.CoilImageBinding;
import com.kakao.beauty.util.ViewBindingAdapters;

public class SleepAccountViewModelBindingImpl extends SleepAccountViewModelBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShapeableImageView imageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final MaterialButton leftButton;
    @NonNull
    private final MaterialButton rightButton;
    /**
     * Source id 1 belongs to the left button and id 2 to the right button; onItemClick switches on
     * these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Starts as -1, so a pending bind is reported before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public SleepAccountViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
            root) {
        // The 5 slots are 0 container, 1 image, 2 title, 3 left button, and 4 right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SleepAccountViewModelBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Two local fields: slot 0 watches the title LiveData and slot 1 watches getName(), the photo URL.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
        );

        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.leftButton = (MaterialButton) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (MaterialButton) bindings[4];
        this.rightButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Each listener stores its source id and passes it back to onItemClick on a click.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks 0xd and 0xe and is the only bit in 0x8, so a full
            // invalidate re-reads both LiveData values and also attaches the click listeners.
            dirtyFlags = 8;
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
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(LiveData<String> viewModelOTitle, int fieldId) {
        // Only a change reported with BR.all sets the bit; returning true asks for a rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(LiveData<String> viewModelOSubtitle, int fieldId) {
        // Bit 0x2 covers the LiveData in slot 1, the one from getName().
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelOSubtitle = null;
        java.lang.String viewModelQ0 = null;
        // Holds the getNickName value, even though its name says title.
        java.lang.String viewModelOTitle = null;
        com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel viewModel = this.viewModel;

        // 0xf is any bit, so this block runs on every pass that has work to do.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: a nickname change, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelOTitle1 = null;

                if (viewModel != null) {
                    // read viewModel.getNickName()
                    viewModelOTitle1 = viewModel.getNickName();
                }

                // Called even when the model is null, so the observer on the old LiveData is
                // replaced by the new registration.
                updateLiveDataRegistration(0, viewModelOTitle1);


                if (viewModelOTitle1 != null) {
                    // read viewModel.getNickName().getValue()
                    viewModelOTitle = viewModelOTitle1.getValue();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8, the same mask as the image load below.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelOSubtitle = viewModel.getName();
                }

                updateLiveDataRegistration(1, viewModelOSubtitle);


                if (viewModelOSubtitle != null) {
                    // read viewModel.getName().getValue()
                    viewModelQ0 = viewModelOSubtitle.getValue();
                }
            }
        }
        // viewModelQ0 stays null when there is no model or the LiveData has no value; loadImage is
        // still called, with the sleepAccountIcon drawable as its third argument.
        if ((dirtyFlags & 0xeL) != 0) {

            CoilImageBinding.loadImage(this.imageView, viewModelQ0,
                    AppCompatResources.getDrawable(this.imageView.getContext(), SleepAccountDrawables.sleepAccountIcon),
                    java.lang.Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SleepNickNameBindingAdaptersKt.setSleepAccountNickName(this.titleView, viewModelOTitle);
        }
        // Tests only 0x8, so setViewModel does not attach the listeners again; they read
        // this.viewModel at click time, so they still reach the new model.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.setOnSingleClick(this.leftButton, mCallback1);
            ViewBindingAdapters.setOnSingleClick(this.rightButton, mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is inside both 0xd and 0xe, so a new model re-reads both LiveData fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings, which then picks up bit 0x4.
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Left button, from mCallback1.
            case 1: {
                // localize variables for thread safety
                com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel viewModel = this.viewModel;


                boolean viewModelJavaLangObjectNull = false;


                // A click before setViewModel, or after the model was set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClicked();
                }
                break;
            }
            // Right button, from mCallback2.
            case 2: {
                // localize variables for thread safety
                com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel viewModel = this.viewModel;


                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAwakeSleepAccountButtonClicked();
                }
                break;
            }
        }
    }
}
