/*
 * Shows a schedule screen made of a horizontal date picker, a scrollable time table with
 * reservation cards laid over it, and navigation to request and detail screens. LiveData from
 * ReservationViewModel is routed through companion helpers, which post the work to the root view
 * 100 ms later so that measured heights and positions are read after a layout pass. One-off events
 * from the view model's eventsFlow and from SharedMainViewModel decide navigation, toasts and
 * reloads. Call order matters: onCreate builds the adapters, onCreateView fills the lateinit view
 * fields, and onViewCreated attaches the adapters before starting the observers that read those
 * fields.
 */
package com.kakao.beauty.designer.ui.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.reservation.ReservationBinding
import com.kakao.beauty.model.designer.DateInfo
import app.designer.calendar.DateInfoAdapter
import reservation.view.layoutCards
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.ui.common.CommonNavDirections
import com.kakao.beauty.designer.ui.main.share.SharedMainViewModel
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity
import com.kakao.beauty.designer.ui.reservation.timetable.TimeTableView
import com.kakao.beauty.designer.ui.widget.CenterLayoutManager
import com.kakao.beauty.designer.ui.widget.LockableFrameLayout
import com.kakao.beauty.designer.ui.widget.dialog.ButtonWithCloseDialogFragment
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationRequest
import com.kakao.beauty.model.designer.ReservationType
import com.kakao.beauty.model.designer.RequestState
import com.kakao.beauty.util.dpToPx
import com.soywiz.klock.DateTime
import com.soywiz.klock.Time
import com.soywiz.klock.hours
import app.time.combineDateTime
import app.time.addMinutesToSpan
import app.time.currentHour
import app.time.hour
import app.time.toDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import event.EventObserver
import model.SelectedDate
import reservation.timeline.TimelineAdapter
import java.util.Date

class ReservationFragment : Hilt_ReservationFragment() {

    /**
     * The helpers take the fragment as an explicit argument; a companion object can reach the
     * class's private fields and methods, so the lambdas in observeViewModels stay one-liners.
     */
    companion object {
        private fun openDetail(
            fragment: ReservationFragment,
            shopId: Long,
            reservationId: Long,
            type: ReservationType
        ) {
            fragment.startDetailActivity(shopId, reservationId, type)
        }

        private fun showRequestDialogAt(
            fragment: ReservationFragment,
            date: String,
            dateTime: DateTime,
        ) {
            fragment.showReservationRequestDialog(date, dateTime)
        }

        private fun submitDatePickerList(
            fragment: ReservationFragment,
            list: List<DateInfo>?
        ) {
            fragment.datePickerAdapter.submitList(list)
        }

        private fun postSelectedDate(
            fragment: ReservationFragment,
            selectedDate: SelectedDate
        ) {
            // The delay lets a layout pass run first, so datePickerLayout.height in
            // applySelectedDate is the measured panel height rather than a pre-layout value.
            fragment.viewDataBinding.root.postDelayed({ applySelectedDate(fragment, selectedDate) }, 100)
        }

        private fun applySelectedDate(
            fragment: ReservationFragment,
            selectedDate: SelectedDate
        ) {
            fragment.timeTableView.setTimeItems(selectedDate)
            // Only the top padding changes, set to the date picker panel's height, so the scroll
            // content starts below that panel; left, right and bottom keep their current values.
            fragment.reservationScrollView.setPadding(
                fragment.reservationScrollView.paddingLeft,
                fragment.datePickerLayout.height,
                fragment.reservationScrollView.paddingRight,
                fragment.reservationScrollView.paddingBottom
            )
            // The index comes from the adapter's current list, so it depends on the list already
            // submitted through submitDatePickerList; the horizontal CenterLayoutManager set in
            // onViewCreated performs the scroll.
            val position = fragment.datePickerAdapter.indexOfDate(selectedDate.date)
            fragment.datePickerView.smoothScrollToPosition(position)
        }

        private fun observeTimeInfo(
            fragment: ReservationFragment,
            pair: Pair<List<ReservationCard>, Boolean>
        ) {
            // The first element of the pair holds the cards for the selected day and the second
            // says whether that day is today.
            val (infos, isToday) = pair
            fragment.viewDataBinding.root.postDelayed({ renderReservationCards(fragment, infos, isToday) }, 100)
        }

        private fun renderReservationCards(
            fragment: ReservationFragment,
            infos: List<ReservationCard>,
            isToday: Boolean
        ) {
            // Each emission rebuilds the container from scratch, so cards from the previously
            // shown date are not stacked under the new ones.
            fragment.reservationCardItemContainer.removeAllViews()

            fragment.reservationCardItemContainer.layoutCards(
                cards = infos,
                timeTableView = fragment.timeTableView,
                eventListener = fragment.reservationViewModel
            )

            // The time the view scrolls to is chosen here: today uses the current hour, and any
            // other day uses the opening time's hour, or 10 when getOpenTime() is blank. For
            // example, a past day with a blank opening time gives 10.hours, so the view scrolls to
            // the 10:00 row.
            val currentTime = if (isToday) {
                currentHour().hours
            } else {
                if (fragment.reservationViewModel.getOpenTime().isBlank()) {
                    10.hours
                } else {
                    fragment.reservationViewModel.getOpenTime().hour.hours
                }
            }

            val pointerOffset = Time(currentTime)
            // The 6 dp margin is subtracted from the row position so the chosen hour sits a little
            // below the top edge. If getPositionForTime returned 900 px and 6.dpToPx() were 18 px,
            // the scroll target would be 882.
            val yPosition = 6.dpToPx()
            // a pending scroll position takes precedence over the computed one
            val newPosition = if (fragment.pendingScrollY == 0) {
                fragment.timeTableView.getPositionForTime(pointerOffset) - yPosition
            } else {
                fragment.pendingScrollY
            }

            // The pointer is refreshed after the cards are laid out and before the scroll, so it
            // matches the newly rendered day.
            fragment.timeTableView.refreshPointer()
            fragment.reservationScrollView.scrollTo(0, newPosition)
            // Cleared after use, so a pending value applies to one render only; later renders go
            // back to the computed hour position. Zero doubles as the "nothing pending" marker.
            fragment.pendingScrollY = 0
        }

    }

    /**
     * Wraps the arguments in a ReservationRequest and navigates to the new-request destination.
     * The defaults are id -1, state NEW and an empty date; the time range has no default.
     */
    fun navigateToNewRequest(
        id: Long = -1L,
        state: RequestState = RequestState.NEW,
        date: String = "",
        times: Pair<Date, Date>
    ) {
        val reservationRequest = ReservationRequest(id, state, date, times)
        findNavController().navigate(CommonNavDirections.toNewRequest(reservationRequest))
    }

    /**
     * Same request building as navigateToNewRequest, sent to the delete-request destination.
     */
    fun navigateToDeleteRequest(
        id: Long = -1L,
        state: RequestState = RequestState.NEW,
        date: String = "",
        times: Pair<Date, Date>
    ) {
        val reservationRequest = ReservationRequest(id, state, date, times)
        findNavController().navigate(CommonNavDirections.toDeleteRequest(reservationRequest))
    }

    /**
     * Same request building as navigateToNewRequest, sent to the edit-request destination.
     */
    fun navigateToEditRequest(
        id: Long = -1L,
        state: RequestState = RequestState.NEW,
        date: String = "",
        times: Pair<Date, Date>
    ) {
        val reservationRequest = ReservationRequest(id, state, date, times)
        findNavController().navigate(CommonNavDirections.toEditRequest(reservationRequest))
    }


    private lateinit var viewDataBinding: ReservationBinding
    private val reservationViewModel: ReservationViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with anything else that uses the
     * parent as its owner; requireParentFragment throws if the fragment has no parent.
     */
    private val sharedMainViewModel: SharedMainViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Created in onCreate, so the adapters outlive view recreation, while the view fields below
     * are reassigned in every onCreateView.
     */
    private lateinit var datePickerAdapter: DateInfoAdapter
    private lateinit var timeTableAdapter: TimelineAdapter

    private lateinit var rootLayout: FrameLayout
    private lateinit var datePickerLayout: LinearLayout
    private lateinit var datePickerView: RecyclerView
    private lateinit var reservationLayout: LockableFrameLayout
    private lateinit var reservationScrollView: NestedScrollView
    private lateinit var timeTableView: TimeTableView
    private lateinit var reservationCardItemContainer: FrameLayout
    private lateinit var additionalInfoLayout: LinearLayout

    /**
     * Zero means no pending scroll position; renderReservationCards reads it and resets it.
     */
    private var pendingScrollY = 0

    private fun startDetailActivity(shopId: Long, reservationId: Long, type: ReservationType) {
        startActivity(
            ReservationDetailActivity.newIntent(
                requireContext(),
                shopId,
                reservationId,
                type
            )
        )
    }

    /** viewModel 이벤트 리스너 */
    private fun observeNavigation() {
        // Collected in the view lifecycle's scope, so collection stops when the view is destroyed.
        // collectLatest cancels a handler that is still running when a new event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            reservationViewModel.eventsFlow.collectLatest { event ->
                when (event) {
                    is ReservationEvent.ShowCardDetailEvent -> {
                        val card = event.card
                        // The handling depends on the card type and on crmConnectedShop. An
                        // OFFLINE card opens the detail activity when connected, and otherwise
                        // opens edit-request in EDIT state. A BREAKTIME card opens delete-request
                        // with the default NEW state when connected, and otherwise opens
                        // new-request in EDIT state. Any other type opens the detail activity.
                        // Every request carries the card's id and its treatment start and end
                        // times.
                        when (card.type) {
                            ReservationType.OFFLINE -> if (event.crmConnectedShop) {
                                openDetail(this@ReservationFragment, event.designerId, card.id, card.type)
                            } else {
                                val date = card.treatmentStartMs.toDate()
                                val endDate = card.treatmentEndMs.toDate()
                                val dateRange = date to endDate
                                navigateToEditRequest(id = card.id, state = RequestState.EDIT, times = dateRange)
                            }
                            ReservationType.BREAKTIME -> if (event.crmConnectedShop) {
                                val date = card.treatmentStartMs.toDate()
                                val endDate = card.treatmentEndMs.toDate()
                                val dateRange = date to endDate
                                navigateToDeleteRequest(id = card.id, times = dateRange)
                            } else {
                                val date = card.treatmentStartMs.toDate()
                                val endDate = card.treatmentEndMs.toDate()
                                val dateRange = date to endDate
                                navigateToNewRequest(id = card.id, state = RequestState.EDIT, times = dateRange)
                            }
                            else -> {
                                openDetail(this@ReservationFragment, event.designerId, card.id, card.type)
                            }
                        }
                    }
                    is ReservationEvent.ShowCardListEvent -> {
                        // Converted to an array because the navigation direction takes an array
                        // argument.
                        val cards = event.cards.toTypedArray()
                        findNavController().navigate(CommonNavDirections.toReservationCardList(cards))
                    }
                    is ReservationEvent.ShowBlockedTimeEvent -> showRequestDialogAt(this@ReservationFragment, event.date, event.dateTime)
                    is ReservationEvent.ShowReservationEvent -> showToast(ReservationStrings.reservationEventMessage)
                    is ReservationEvent.RefreshEvent -> showToast(ReservationStrings.refreshEventMessage)
                }
            }
        }
    }

    /** viewModel 데이터 lifecycle 리스너 */
    private fun observeViewModels() {
        // Each LiveData is tied to the view lifecycle, so a recreated view gets the latest values
        // replayed into its freshly bound adapters and views.
        reservationViewModel.dateInfosLiveData.observe(viewLifecycleOwner) { submitDatePickerList(this, it) }
        reservationViewModel.timeTableStateLiveData.observe(viewLifecycleOwner) { postSelectedDate(this, it) }
        reservationViewModel.reservationCardsLiveData.observe(viewLifecycleOwner) { observeTimeInfo(this, it) }
    }

    private fun showReservationRequestDialog(date: String, dateTime: DateTime) {
        // startAt and endAt share the tapped date; endAt uses the tapped time passed through
        // addMinutesToSpan(30).
        val startAt = combineDateTime(dateTime.date, dateTime.time)
        val endAt = combineDateTime(dateTime.date, dateTime.time.addMinutesToSpan(30))

        // Both buttons pass the same date and range. The positive button logs a newRequest click
        // and opens new-request; the negative button logs an editRequest click and opens
        // edit-request. Both navigate with the default id and state.
        ButtonWithCloseDialogFragment.newInstance(
            title = requireContext().getString(ReservationStrings.requestDialogTitle),
            message = requireContext().getString(ReservationStrings.requestDialogMessage),
            positiveButtonText = requireContext().getString(ReservationStrings.requestDialogConfirm),
            negativeButtonText = requireContext().getString(ReservationStrings.requestDialogCancel),
            onClickPositiveButton = {
                AnalyticsTracker.trackClick(ClickEvents.newRequest())
                navigateToNewRequest(date = date, times = startAt to endAt)
            },
            onClickNegativeButton = {
                AnalyticsTracker.trackClick(ClickEvents.editRequest())
                navigateToEditRequest(date = date, times = startAt to endAt)
            }
        ).show(childFragmentManager, "TitleAndMessageDialogFragment")
    }

    private fun observeSharedViewModel() {
        // A back event from the shared view model reloads this screen's data.
        sharedMainViewModel.backEventsLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                reservationViewModel.loadData()
            })
        viewLifecycleOwner.lifecycleScope.launch {
            // A toast is shown only for NEW, EDIT and DELETE, but the refresh after the when block
            // runs for every state.
            sharedMainViewModel.reservationRequestFlow.collectLatest {
                when (it) {
                    RequestState.NEW -> showToast(ReservationStrings.requestCreatedMessage)
                    RequestState.EDIT -> showToast(ReservationStrings.requestEditedMessage)
                    RequestState.DELETE -> showToast(ReservationStrings.requestDeletedMessage)
                    else -> {
                        // NO OP
                    }
                }
                reservationViewModel.onRefreshReservation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        datePickerAdapter = DateInfoAdapter(reservationViewModel)
        timeTableAdapter = TimelineAdapter(reservationViewModel)
        // Uses the fragment's own scope, not the view's, so shop changes keep triggering reloads
        // while the view is torn down and recreated; only the view model is touched here.
        lifecycleScope.launch {
            sharedMainViewModel.shopChangeFlow.collect {
                reservationViewModel.loadData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and the view lifecycle owner, so its data-binding
        // expressions observe the view model's LiveData.
        viewDataBinding = ReservationBinding.bind(inflater.inflate(ReservationLayouts.fragmentReservation, container, false)).apply {
            setViewModel(reservationViewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorLiveData(reservationViewModel.errorLiveData)
        setToastResLiveData(reservationViewModel.toastResLiveData)

        // The binding ids differ from the field names; for example, the card container is the
        // binding's emptyState view. The companion helpers use these fields rather than the
        // binding.
        rootLayout = viewDataBinding.topFrame
        datePickerLayout = viewDataBinding.leftPanel
        datePickerView = viewDataBinding.reservationList
        timeTableView = viewDataBinding.timeTable
        reservationLayout = viewDataBinding.lockableFrame
        reservationCardItemContainer = viewDataBinding.emptyState
        reservationScrollView = viewDataBinding.scrollView
        additionalInfoLayout = viewDataBinding.rightPanel

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A change duration of zero stops the item animator from cross-fading rows when a
        // selection change rebinds them.
        datePickerView.itemAnimator?.let { if (it is SimpleItemAnimator) it.changeDuration = 0 }
        datePickerView.adapter = datePickerAdapter
        datePickerView.layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        timeTableView.setTimeTableAdapter(timeTableAdapter)

        // The observers start last, after the adapters and layout manager are attached, because
        // the first replayed values go straight into them.
        observeViewModels()
        observeNavigation()
        observeSharedViewModel()
    }
}
