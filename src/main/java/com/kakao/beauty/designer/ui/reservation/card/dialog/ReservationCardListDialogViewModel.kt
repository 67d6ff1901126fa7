/*
 * Holds the state of a dialog that lists reservation cards: setItems publishes the list, a
 * mediator derives the count from it, dismiss emits a close event and a card click emits a detail
 * event. Designer and CRM members come from the two constructor delegates through Kotlin interface
 * delegation.
 */
package com.kakao.beauty.designer.ui.reservation.card.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.ReservationCard
import crm.CrmViewModelDelegate
import app.designer.schedule.DesignerSchedule as DesignerInfoViewModelDelegate
import event.Event
import u7.ReservationCardListener

class ReservationCardListDialogViewModel(
    designerInfoViewModelDelegate: DesignerInfoViewModelDelegate,
    crmViewModelDelegate: CrmViewModelDelegate
) : BaseViewModel(), ReservationCardListener,
    DesignerInfoViewModelDelegate by designerInfoViewModelDelegate,
    CrmViewModelDelegate by crmViewModelDelegate {

    /**
     * Written only by the items source in init, so it stays unset until the first setItems.
     */
    private val reservationCountData = MediatorLiveData<Int>()
    val reservationCount: LiveData<Int> = reservationCountData

    private val itemsData = MutableLiveData<List<ReservationCard>>()
    val items: LiveData<List<ReservationCard>> = itemsData

    private val dismissEventData = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = dismissEventData

    private val reservationDetailEventData = MutableLiveData<Event<ReservationCardListItem>>()
    val reservationDetailEvent: LiveData<Event<ReservationCardListItem>> =
        reservationDetailEventData

    init {
        // Keeps the displayed count in sync with the current card list
        reservationCountData.addSource(items) {
            reservationCountData.value = it.size
        }
    }

    /**
     * setValue must run on the main thread; a list of three cards gives a count of 3.
     */
    fun setItems(items: List<ReservationCard>) {
        this.itemsData.value = items
    }

    fun dismiss() {
        dismissEventData.value = Event.create()
    }

    /**
     * designerId and the CRM flag are read at click time, so the event carries the values current
     * then.
     */
    override fun onCardClick(item: ReservationCard) {
        reservationDetailEventData.value =
            Event(ReservationCardListItem(item, designerId, isCrmConnectedShop()))
    }
}
