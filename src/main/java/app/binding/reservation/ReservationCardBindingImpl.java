/*
 * Fills the card views from the bound reservation card and sends card clicks to the bound
 * listener. Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Clicks go through a ClickForwarder that calls onItemClick, which reads the
 * card and the listener at click time rather than at bind time.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ClickForwarder;
import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;

public class ReservationCardBindingImpl extends ReservationCardBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and time views have ids but no binding expressions, so they are found by id
        // and placed at slots 2 and 3 of the bindings array. Slots 0 and 1 hold the tagged card
        // layout and divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationViewIds.title_text, 2);
        sViewsWithIds.put(ReservationViewIds.time_text, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ReservationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use. setRootTag then makes the root's tag point back to this binding.
        this.cardLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for bindings that use no variable. executeBindings tests the card
                // with mask 0x5, which includes this bit, so a full invalidation also refreshes
                // the card backgrounds. Because the constructor calls this method, the field's
                // all-ones start value is replaced here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ReservationBR.item == variableId) {
            setReservationCard((com.kakao.beauty.model.designer.ReservationCard) variable);
        }
        else if (ReservationBR.handler == variableId) {
            setClickHandler((reservation.view.ReservationCardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationCard(@Nullable com.kakao.beauty.model.designer.ReservationCard ReservationCard) {
        this.reservationCard = ReservationCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ReservationBR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable reservation.view.ReservationCardListener ClickHandler) {
        this.clickHandler = ClickHandler;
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
        com.kakao.beauty.model.designer.ReservationCard reservationCard = this.reservationCard;
        com.kakao.beauty.model.designer.ReservationType reservationCardType = null;
        // Mask 0x5 is the card bit plus the full-invalidation bit. For example, after only
        // setClickHandler the flags are 0x2, both tests fail and no view changes, because the
        // listener is read only when a click arrives.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null card leaves the type null, and both background adapters receive that
                // null.
                if (reservationCard != null) {
                    // read reservationCard.type
                    reservationCardType = reservationCard.getType();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.cardLayout, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            reservation.view.ReservationBindingAdapters.bindGroupBackground(this.cardLayout, reservationCardType);
            reservation.view.ReservationBindingAdapters.bindViewBackground(this.divider, reservationCardType);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // reservationCard
        com.kakao.beauty.model.designer.ReservationCard reservationCard = this.reservationCard;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        reservation.view.ReservationCardListener clickHandler = this.clickHandler;



        // With no listener the click is dropped. Otherwise the listener gets whatever card is
        // bound at that moment, which may itself be null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onReservationCardClick(reservationCard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationCard
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
