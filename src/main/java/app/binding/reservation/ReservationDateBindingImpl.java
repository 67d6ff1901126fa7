/*
 * Shows a DateInfo in the title, check and date views and sends clicks on the root layout to the
 * bound DateListener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads every DateInfo property
 * in one pass and pushes the values to the views through binding adapters. The click path reads
 * the fields when the click happens, so changing the listener needs no view update.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ClickForwarder;
import com.kakao.beauty.designer.ui.reservation.ReservationBR;

public class ReservationDateBindingImpl extends ReservationDateBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone. All four views, the root included, carry binding tags, so
        // mapBindings fills slots 0 to 3 from those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ReservationDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservationDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.selectedCheck.setTag(null);
        this.dateText.setTag(null);
        // The root ConstraintLayout has no public field; it is kept here only as the click target.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the no-variable bit is set here. The 0x5 masks in executeBindings include
                // that bit, so a full invalidation refreshes every DateInfo-dependent view and
                // also attaches the click listener.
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
     * Routes the generic item and handler ids to the typed setters and returns false for any id
     * this layout does not declare. A value of the wrong type fails the cast.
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
        com.kakao.beauty.model.designer.DateInfo.Type dateInfoType = null;
        boolean dateInfoIsChecked = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // When dateInfo is null the locals keep their defaults, so the views are bound
                // with a null day text and day of week, unchecked, non-holiday, and with a null
                // type.
                if (dateInfo != null) {
                    // read dateInfo.dayText
                    dateInfoDayText = dateInfo.getDayText();
                    // read dateInfo.holiday
                    dateInfoHoliday = dateInfo.isHoliday();
                    // read dateInfo.dayOfWeek
                    dateInfoDayOfWeek = dateInfo.getDayOfWeek();
                    // read dateInfo.type
                    dateInfoType = dateInfo.getType();
                    // read dateInfo.isChecked
                    dateInfoIsChecked = dateInfo.getChecked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.kakao.beauty.designer.ui.BindingAdaptersKt.setDayOfWeekText(this.titleText, dateInfoDayOfWeek);
            // The check view receives three updates in a row: its checked state, then its day
            // text, then bindDateInfo with the whole DateInfo. bindDateInfo runs last and sees the
            // first two already applied.
            this.selectedCheck.setChecked(dateInfoIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCheck, dateInfoDayText);
            app.designer.calendar.DateBindingAdapters.bindDateInfo(this.selectedCheck, dateInfo);
            // The date text depends on holiday, checked state and type together, so any new
            // DateInfo rebinds it.
            app.designer.calendar.DateBindingAdapters.bindOtherDate(this.dateText, dateInfoHoliday, dateInfoIsChecked, dateInfoType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.mboundView0, mCallback8);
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



        // A null listener drops the click. Otherwise the listener gets the DateInfo bound at that
        // moment, which may be null.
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
