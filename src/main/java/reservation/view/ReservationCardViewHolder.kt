/*
 * Wraps one inflated reservation card view and computes where it sits on a timetable. Each
 * subclass inflates its own binding straight into the parent, sets the card and listener, and runs
 * pending bindings at once, so the adapters have applied before layout code reads the view. The
 * shared methods turn the card's revised start and end into pixel offsets through
 * TimeTableView.getPositionForTime and dimension resources.
 */
package reservation.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.reservation.ReservationCardBinding as BreakTimeReservationBinding
import app.binding.reservation.ReservationDetailBinding as KakaoReservationBinding
import app.binding.reservation.ReservationDetailBinding2 as OfflineChildReservationBinding
import app.binding.reservation.ReservationChildBinding as OfflineReservationBinding
import com.kakao.beauty.designer.ui.reservation.ReservationDimens
import com.kakao.beauty.designer.ui.reservation.timetable.TimeTableView
import com.kakao.beauty.designer.ui.reservation.toTimeValue
import com.kakao.beauty.model.designer.ReservationCard

/**
 * The card is kept privately, only for the geometry methods; each subclass passes its item
 * straight up.
 */
sealed class ReservationCardViewHolder(
    private val card: ReservationCard
) {
    class BreakTimeReservationViewHolder(parent: ViewGroup, item: ReservationCard,
                                         eventListener: ReservationCardListener) : ReservationCardViewHolder(item) {
        private val binding = BreakTimeReservationBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        init {
            binding.setReservationCard(item)
            binding.setClickHandler(eventListener)
            // executePendingBindings applies the values now instead of on the next frame, so the
            // view already shows the card when layoutCards sizes it.
            binding.executePendingBindings()
        }
        override fun getRootView(): View {
            return binding.root
        }
    }

    class KakaoReservationViewHolder(parent: ViewGroup,
                                     item: ReservationCard,
                                     eventListener: ReservationCardListener) : ReservationCardViewHolder(item) {
        private val binding = KakaoReservationBinding.inflate(LayoutInflater.from(parent.context), parent, true)

        init {
            binding.setReservationCard(item)
            binding.setClickHandler(eventListener)
            binding.executePendingBindings()
        }

        override fun getRootView(): View = binding.root
    }

    class OfflineEmptyReservationViewHolder(parent: ViewGroup,
                                            item: ReservationCard,
                                            eventListener: ReservationCardListener)
        : ReservationCardViewHolder(item) {

        private val binding = OfflineReservationBinding.inflate(LayoutInflater.from(parent.context), parent, true)

        init {
            // This binding names its variables reservation and handler rather than reservationCard
            // and clickHandler.
            binding.setReservation(item)
            binding.setHandler(eventListener)
            binding.executePendingBindings()
        }

        override fun getRootView(): View = binding.root
    }

    class OfflineChildReservationViewHolder(parent: ViewGroup,
                                            item: ReservationCard,
                                            eventListener: ReservationCardListener) : ReservationCardViewHolder(item) {

        private val binding = OfflineChildReservationBinding.inflate(LayoutInflater.from(parent.context), parent, true)

        init {
            binding.setReservationCard(item)
            binding.setClickHandler(eventListener)
            binding.executePendingBindings()
        }

        override fun getRootView(): View = binding.root
    }

    abstract fun getRootView(): View

    /**
     * Timetable position of the revised start, plus a fixed top margin dimension.
     */
    internal fun computeTopMargin(timeTableView: TimeTableView): Int {
        return timeTableView.getPositionForTime(card.revisedTreatmentStartMs.toTimeValue()) +
                getResources().getDimensionPixelSize(ReservationDimens.cardTopMargin)
    }

    /**
     * Example: with a 16px start offset and a 24px overlap step, index 2 gives 16 + 48 = 64px.
     * getDimensionPixelOffset truncates, while getDimensionPixelSize rounds.
     */
    internal fun computeStartMargin(overlapCount: Int): Int {
        return getResources().getDimensionPixelOffset(ReservationDimens.cardStartOffset) +
                overlapCount * getResources().getDimensionPixelSize(ReservationDimens.overlapOffset)
    }

    /**
     * The span between the start and end positions, minus one vertical margin per edge; positions
     * 100 and 220 with a 4px margin give 112.
     */
    internal fun computeHeight(timeTableView: TimeTableView): Int {
        return timeTableView.getPositionForTime(card.revisedTreatmentEndMs.toTimeValue()) -
                timeTableView.getPositionForTime(card.revisedTreatmentStartMs.toTimeValue()) -
                2 * getResources().getDimensionPixelSize(ReservationDimens.cardVerticalMargin)
    }

    /**
     * Reads the view through getRootView, which uses the subclass binding, so this works only
     * after the subclass has been fully constructed, not from this class's init.
     */
    private fun getResources(): Resources = getRootView().resources
}
