/*
 * Screen for creating, editing or deleting an offline reservation. It hands the incoming request
 * to the view model, binds the layout to that view model and reacts to one-shot events the view
 * model emits. Selection events open bottom-sheet pickers, and each choice goes back to the view
 * model through onSelectedDate, onSelectedStartTime or onSelectedEndTime. A delete event opens a
 * confirm dialog that calls deleteRequestItem. A StateChanged event ends the flow: it records an
 * analytics click for NEW, EDIT or DELETE, posts the state as a fragment result and pops this
 * screen.
 */
package com.kakao.beauty.designer.ui.reservation.request.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.designer.ui.reservation.ReservationAnalyticsKeys
import com.kakao.beauty.designer.ui.reservation.request.BreakTimeEvent
import com.kakao.beauty.hairshop.designer.R
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.ui.widget.dialog.MessageWithCloseDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.SelectData
import com.kakao.beauty.model.designer.RequestState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.designer.OfflineReservationBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfflineReservationFragment : Hilt_OfflineReservationFragment() {

    /**
     * Scoped to this fragment, so one instance backs every view the fragment creates and is shared
     * by the binding, the event collector and the dialog callbacks.
     */
    private val viewModel: OfflineReservationViewModel by viewModels()
    private lateinit var viewDataBinding: OfflineReservationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading happens in onCreate rather than in the view callbacks, so it does not repeat on
        // every view re-creation. With no arguments or a null reservationRequest, loadData is
        // never called.
        arguments?.let {
            val args = OfflineReservationFragmentArgs.fromBundle(it)
            if (args.reservationRequest != null) {
                viewModel.loadData(args.reservationRequest!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = OfflineReservationBinding.inflate(inflater, container, false)
        viewDataBinding.setViewModel(viewModel)
        // Using the view lifecycle makes bound LiveData stop updating the layout once the view is
        // destroyed, even while the fragment itself stays in the back stack.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        observeNavigation()
    }

    /**
     * Event Navigation 및 처리
     */
    private fun observeNavigation() {
        // Launched in the view's scope, so collection is cancelled in onDestroyView and starts
        // again with the next onViewCreated. collectLatest would cancel an unfinished handler when
        // a newer event arrives, but none of these branches suspend.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collectLatest { event ->
                when (event) {
                    is BreakTimeEvent.DateSelected -> showDateDialog(event.items, event.selected)
                    is BreakTimeEvent.StartTimeSelected -> showStartTimeDialog(event.items, event.selected)
                    is BreakTimeEvent.EndTimeSelected -> showEndTimeDialog(event.items, event.selected)
                    is BreakTimeEvent.DeleteRequested -> showDeleteDialog()
                    is BreakTimeEvent.StateChanged -> {
                        // States other than NEW, EDIT and DELETE record no analytics but still
                        // fall through to the result and pop below.
                        when (event.state) {
                            RequestState.NEW -> {
                                AnalyticsTracker.trackClick(ReservationAnalyticsKeys.newReservation())
                            }
                            RequestState.EDIT -> {
                                AnalyticsTracker.trackClick(ReservationAnalyticsKeys.editReservation())
                            }
                            RequestState.DELETE -> {
                                AnalyticsTracker.trackClick(ReservationAnalyticsKeys.deleteReservation())
                            }
                            else -> {}
                        }
                        // The result is set before popping, so the screen underneath, listening on
                        // this request key, receives the state under the result key once it
                        // resumes.
                        setFragmentResult("REQUEST_KEY_RESERVATION_REFRESH",
                            bundleOf("RESULT_KEY_RESERVATION_REFRESH" to event.state))
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Every item equal to selected is marked. If selected is not in items, nothing is marked, and
     * duplicates are all marked; e.g. items ["10:00", "10:30"] with selected "10:30" gives [false,
     * true].
     */
    private fun showDateDialog(items: List<String>, selected: String) {
        // items.map { SelectData(it, it == selected) } : 날짜 리스트에서 선택된 날짜만 Select 상태, 나머지 Non Select
        val selectData = items.map { SelectData(it, it == selected) }

        BottomSheetSelectDialogFragment.createInstance(
            selectData,
            requireContext().getString(R.string.choose_date),
            onSelectDataListener = {
                viewModel.onSelectedDate(it)
            }
        ).show(childFragmentManager, "BottomSheetSelectDialogFragment")
    }

    private fun showDeleteDialog() {
        // Only the positive button triggers deletion; the negative button just closes the dialog
        // without calling the view model.
        MessageWithCloseDialogFragment.newInstance(
            message = requireContext().getString(R.string.offline_reservation_delete_message),
            positiveButtonText = requireContext().getString(R.string.delete),
            negativeButtonText = requireContext().getString(R.string.cancel),
            onClickPositiveButton = {
                viewModel.deleteRequestItem()
            }
        ).show(childFragmentManager, "TitleAndMessageDialogFragment")
    }

    /**
     * Uses the same marking as the date picker, applied to times, and sends the picked time to
     * onSelectedStartTime.
     */
    private fun showStartTimeDialog(items: List<String>, selected: String) {
        // items.map { SelectData(it, it == selected) } : 시간 리스트에서 선택된 시간만 Select 상태, 나머지 Non Select
        val selectData = items.map { SelectData(it, it == selected) }

        BottomSheetSelectDialogFragment.createInstance(
            selectData,
            requireContext().getString(R.string.choose_start_time),
            onSelectDataListener = {
                viewModel.onSelectedStartTime(it)
            }
        ).show(childFragmentManager, "BottomSheetSelectDialogFragment")
    }

    /**
     * Mirrors the start-time picker but reports through onSelectedEndTime; all three pickers are
     * shown under one fragment tag.
     */
    private fun showEndTimeDialog(items: List<String>, selected: String) {
        // items.map { SelectData(it, it == selected) } : 시간 리스트에서 선택된 시간만 Select 상태, 나머지 Non Select
        val selectData = items.map { SelectData(it, it == selected) }

        BottomSheetSelectDialogFragment.createInstance(
            selectData,
            requireContext().getString(R.string.choose_end_time),
            onSelectDataListener = {
                viewModel.onSelectedEndTime(it)
            }
        ).show(childFragmentManager, "BottomSheetSelectDialogFragment")
    }
}
