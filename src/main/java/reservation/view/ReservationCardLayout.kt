/*
 * Places reservation cards inside a FrameLayout laid over a timetable. Cards are first paired with
 * an overlap index by comparing each one with the cards before it in list order. Each card then
 * gets a type-specific holder that inflates and attaches its view; the holder's top margin and
 * height come from the timetable, and the index shifts overlapping cards sideways.
 */
package reservation.view

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.kakao.beauty.designer.ui.reservation.isInRange
import com.kakao.beauty.designer.ui.reservation.revisedTreatmentDateTimeRange
import com.kakao.beauty.designer.ui.reservation.timetable.TimeTableView
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationType

// 동일 시간대가 있는 예약카드가 겹치지 않도록 추가 마진 계산
private fun findOverlapCount(list: List<Pair<ReservationCard, Int>>,
                             target: ReservationCard): Int? {
    // Returns the index of the first earlier card whose revised range isInRange reports as
    // containing the target's revised start, or null when none does.
    return list.map {
        it.first.revisedTreatmentDateTimeRange to it.second
    }.filter { (first) ->
        first.isInRange(target.revisedTreatmentStartMs)
    }.map {
        it.second
    }.firstOrNull()
}

/**
 * Folds in list order, so each card is checked only against earlier ones. Example: A from 10:00 to
 * 11:00 gets 0, B starting at 10:30 inside A gets 1, and D starting at 11:30 matches nothing and
 * gets 0.
 */
private fun assignOverlapIndices(list: List<ReservationCard>): List<Pair<ReservationCard, Int>> {
    return list.fold(emptyList()) { carry, item ->
        carry + listOf(item to (findOverlapCount(carry, item)?.plus(1) ?: 0))
    }
}

fun FrameLayout.layoutCards(cards: List<ReservationCard>,
                            timeTableView: TimeTableView,
                            eventListener: ReservationCardListener) {
    assignOverlapIndices(cards).forEach {
        // The holder inflates with attachToParent, so the view is already a child of this
        // FrameLayout and its params can be updated as FrameLayout.LayoutParams.
        createHolder(it.first, this, eventListener).run {
            getRootView().updateLayoutParams<FrameLayout.LayoutParams> {
                updateMarginsRelative(top = computeTopMargin(timeTableView), start = computeStartMargin(it.second))
                height = computeHeight(timeTableView)
            }
        }
    }
}

private fun createHolder(card: ReservationCard,
                         parent: ViewGroup,
                         eventListener: ReservationCardListener) : ReservationCardViewHolder {
    // Offline cards without child entries use the empty layout, and those with children use the
    // child layout.
    return when (card.type) {
        ReservationType.KAKAO -> ReservationCardViewHolder.KakaoReservationViewHolder(parent, card, eventListener)
        ReservationType.BREAKTIME -> ReservationCardViewHolder.BreakTimeReservationViewHolder(parent, card, eventListener)
        ReservationType.OFFLINE -> {
            if (card.child.isEmpty()) {
                ReservationCardViewHolder.OfflineEmptyReservationViewHolder(parent, card, eventListener)
            } else {
                ReservationCardViewHolder.OfflineChildReservationViewHolder(parent, card, eventListener)
            }
        }
    }
}
