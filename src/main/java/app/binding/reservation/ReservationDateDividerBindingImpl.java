/*
 * Shows a DateInfo in the title, check and date views, ties the divider's visibility to the date
 * not being checked, and forwards clicks on the root layout to the bound DateListener. Each setter
 * stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock, reads the DateInfo once and pushes the values through
 * binding adapters. The click path reads the listener and DateInfo at click time.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ClickForwarder;
import com.kakao.beauty.designer.ui.reservation.ReservationBR;

public class ReservationDateDividerBindingImpl extends ReservationDateDividerBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views, the root and divider included, are found through binding tags, so no id
        // map is needed and mapBindings gets five slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ReservationDateDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReservationDateDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.titleText.setTag(null);
        this.selectedCheck.setTag(null);
        this.dateText.setTag(null);
        // The root layout has no public field and serves only as the click target.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the no-variable bit. The 0x5 masks below include it, so a full
                // invalidation redraws every DateInfo view and also attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the generic item and handler ids to the typed setters and reports false for any other
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ReservationBR.item == variableId) {
            setDateInfo((com.kakao.beauty.model.designer.DateInfo) variable);
        }
        else if (ReservationBR.handler == variableId) {
            setHandler((app.designer.calendar.DateListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateInfo(@Nullable com.kakao.beauty.model.designer.DateInfo DateInfo) {
        this.dateInfo = DateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ReservationBR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable app.designer.calendar.DateListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ReservationBR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.model.designer.DateInfo dateInfo = this.dateInfo;
        java.lang.String dateInfoDayText = null;
        boolean dateInfoHoliday = false;
        com.soywiz.klock.DayOfWeek dateInfoDayOfWeek = null;
        boolean dateInfoIsChecked = false;
        boolean dividerVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null dateInfo the locals stay null or false.
                if (dateInfo != null) {
                    // read dateInfo.dayText
                    dateInfoDayText = dateInfo.getDayText();
                    // read dateInfo.holiday
                    dateInfoHoliday = dateInfo.isHoliday();
                    // read dateInfo.dayOfWeek
                    dateInfoDayOfWeek = dateInfo.getDayOfWeek();
                    // read dateInfo.isChecked
                    dateInfoIsChecked = dateInfo.getChecked();
                }
            // Computed after the null check, so it is set even when there is no DateInfo. A null
            // or unchecked date gives true, a checked date gives false, and setGoneUnless receives
            // that value.
            dividerVisible = !dateInfoIsChecked;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.kakao.beauty.designer.ui.BindingAdaptersKt.setDayOfWeekText(this.titleText, dateInfoDayOfWeek);
            this.selectedCheck.setChecked(dateInfoIsChecked);
            // The check view gets its checked state and day text before bindDateInfo receives the
            // whole DateInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCheck, dateInfoDayText);
            app.designer.calendar.DateBindingAdapters.bindDateInfo(this.selectedCheck, dateInfo);
            // Unlike the plain date cell, this layout uses bindToday, which takes no DateInfo
            // type, so the type is never read here.
            app.designer.calendar.DateBindingAdapters.bindToday(this.dateText, dateInfoHoliday, dateInfoIsChecked);
            com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.divider, dividerVisible);
        }
        // The click listener is attached only on a full invalidation. setHandler alone sets 0x2,
        // which neither mask tests, so nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.mboundView0, mCallback10);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // dateInfo
        com.kakao.beauty.model.designer.DateInfo dateInfo = this.dateInfo;
        // handler
        app.designer.calendar.DateListener handler = this.handler;



        // A null listener drops the click. Otherwise the listener receives whatever DateInfo is
        // bound then, which may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onDateClick(dateInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateInfo
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
