/*
 * Data-binding adapters that turn reservation values from layout expressions into TextView text,
 * colours, line limits and backgrounds, and into visibility for views and ConstraintLayout groups.
 * Generated binding code calls each static extension whenever its attributes change. Most adapters
 * treat a null input as "leave the view as it is", so the view keeps what earlier bindings set.
 */
package reservation.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.kakao.beauty.designer.ui.reservation.ReservationColors
import com.kakao.beauty.designer.ui.reservation.ReservationStrings
import com.kakao.beauty.designer.ui.reservation.detail.DrawableIds
import com.kakao.beauty.designer.ui.reservation.detail.StatusColors
import com.kakao.beauty.designer.ui.reservation.getMinutesBetween as getDuration
import com.kakao.beauty.designer.ui.reservation.pastReservation
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import com.kakao.beauty.util.highlight

object ReservationBindingAdapters {
    /**
     * Runs only when all three values are non-null; otherwise visibility, text and maxLines stay
     * unchanged. The line limit comes from the minute count getMinutesBetween returns for end and
     * start: 25 minutes gives maxLines 0, 45 gives 1, and anything above 60 is unlimited.
     */
    @BindingAdapter("menuName", "startMs", "endMs")
    @JvmStatic
    fun TextView.bindMenuName(menuName: String?, startMs: Long?, endMs: Long?) {
        if (menuName != null && startMs != null && endMs != null) {
            getDuration(endMs, startMs).also {
                // A blank name hides the view, but the text and line limit are still assigned.
                visibility = if (menuName.isNotBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = menuName
                maxLines = when {
                    it <= 30 -> 0
                    it in 31..60 -> 1
                    else -> Int.MAX_VALUE
                }
            }
        }
    }

    /**
     * Shows one less than the list size, so four cards read as 3, and passes that number's text
     * and the child count colour to highlight; a null list keeps the old text.
     */
    @BindingAdapter("childReservationCards")
    @JvmStatic
    fun TextView.bindChildReservationCards(cardList: List<ReservationCard>?) {
        val context = context
        cardList?.let {
            (it.size - 1).let {
                text = context.getString(ReservationStrings.childInfoCountFormat, it).highlight(
                        it.toString(),
                        ContextCompat.getColor(context, ReservationColors.childCountColor))
            }
        }
    }

    @BindingAdapter("treatmentMsBindingTextColor")
    @JvmStatic
    fun TextView.bindTreatmentMsTextColor(treatmentMs: Long) {
        // Uses the highlight color once the time has passed, and the default color otherwise.
        setTextColor(ContextCompat.getColor(context, if (treatmentMs.pastReservation) {
                                          ReservationColors.treatmentMsHighlight
                                      } else {
                                          ReservationColors.treatmentMsDefault
                                      }))
    }

    @BindingAdapter("customerName")
    @JvmStatic
    fun TextView.bindCustomerName(customerName: String?) {
        // An empty or whitespace-only name falls back to the unknown-customer string.
        customerName?.let {
            text = if (it.isBlank()) {
                context.getString(ReservationStrings.unknownCustomerName)
            } else {
                it
            }
        }
    }

    /**
     * Shares the start and end attributes with bindMenuName but needs only these two, formatting
     * the same minute count into the duration string.
     */
    @BindingAdapter("startMs", "endMs")
    @JvmStatic
    fun TextView.bindDurationText(startMs: Long?, endMs: Long?) {
        if (startMs != null && endMs != null) {
            text = context.getString(ReservationStrings.durationFormat, getDuration(endMs, startMs))
        }
    }

    @BindingAdapter("kakaoReservationStatus")
    @JvmStatic
    fun TextView.bindReservationStatus(reservationState: ReservationState?) {
        // Every state not listed, including null, gets the default colour.
        val textColor = when (reservationState) {
            ReservationState.WAIT_CANCEL,
            ReservationState.NO_SHOW,
            ReservationState.CANCELED,
            ReservationState.COMPLETED -> StatusColors.statusClosedColor
            else -> StatusColors.statusDefaultColor
        }
        // WAIT_CANCEL, NO_SHOW and CANCELED share memoIcon, COMPLETED uses reservationIcon, and
        // every other state or null uses infoIcon.
        val backgroundResId = when(reservationState) {
            ReservationState.WAIT_CANCEL,
            ReservationState.NO_SHOW,
            ReservationState.CANCELED -> DrawableIds.memoIcon
            ReservationState.COMPLETED -> DrawableIds.reservationIcon
            else -> DrawableIds.infoIcon
        }
        setTextColor(ContextCompat.getColor(context, textColor))
        setBackgroundResource(backgroundResId)
    }

    @BindingAdapter("reservationType")
    @JvmStatic
    fun ViewGroup.bindGroupBackground(reservationType: ReservationType?) {
        reservationType?.let {
            // This when has no else branch, so it compiles only while these three cases cover
            // every ReservationType.
            setBackgroundResource(when (it) {
                                      ReservationType.KAKAO     -> ReservationColors.kakaoGroupBackground
                                      ReservationType.OFFLINE   -> ReservationColors.offlineGroupBackground
                                      ReservationType.BREAKTIME -> ReservationColors.breakTimeGroupBackground
                                  })
        }
    }

    /**
     * Same attribute as the ViewGroup adapter, but for plain views and with the non-group
     * background resources.
     */
    @BindingAdapter("reservationType")
    @JvmStatic
    fun View.bindViewBackground(reservationType: ReservationType?) {
        reservationType?.let {
            setBackgroundResource(when (it) {
                                      ReservationType.KAKAO     -> ReservationColors.kakaoBackground
                                      ReservationType.OFFLINE   -> ReservationColors.offlineBackground
                                      ReservationType.BREAKTIME -> ReservationColors.breakTimeBackground
                                      else                      -> ReservationColors.defaultBackground
                                  })
        }
    }

    @BindingAdapter("hasCustomerMemo")
    @JvmStatic
    fun Group.bindCustomerMemoVisibility(hasCustomerMemo: Boolean?) {
        // A ConstraintLayout Group applies this visibility to every view it references.
        hasCustomerMemo?.let {
            visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
