/*
 * Shows a break-time editing screen whose state lives in a fragment-scoped view model, which is
 * fed once in onCreate from the navigation argument. The view model emits events that this screen
 * turns into bottom-sheet pickers for date, start time and end time, or into a delete
 * confirmation. Each picker sends its choice back into the view model. A state-change event ends
 * the flow: it logs an analytics click for new, edit or delete, posts the state as a fragment
 * result for the previous screen, and pops the back stack.
 */
package com.kakao.beauty.designer.ui.reservation.request.breaktime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.ui.widget.dialog.MessageWithCloseDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.SelectData
import com.kakao.beauty.model.designer.RequestState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.designer.BreakTimeBinding
import com.kakao.beauty.designer.ui.reservation.request.BreakTimeEvent
import com.kakao.beauty.hairshop.designer.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.kakao.beauty.designer.ui.reservation.ReservationAnalyticsKeys

@AndroidEntryPoint
class BreakTimeFragment : Hilt_BreakTimeFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: BreakTimeBinding

    private val viewModelDelegate: BreakTimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading happens only when arguments exist and carry a non-null request; otherwise this
        // code makes no loadData call. Because it sits in onCreate, it runs again whenever the
        // fragment is recreated.
        arguments?.let { args ->
            val fragArgs = BreakTimeFragmentArgs.fromBundle(args)
            fragArgs.reservationRequest?.let {
                viewModelDelegate.loadData(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Binding to the view lifecycle owner lets bound LiveData stop updating once the view is
        // destroyed, even while the fragment stays on the back stack.
        binding = BreakTimeBinding.inflate(inflater, container, false).apply {
            setViewModel(viewModelDelegate)
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorLiveData(viewModelDelegate.errorLiveData)
        setToastResLiveData(viewModelDelegate.toastResLiveData)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going back this way sets no fragment result, so the previous screen gets no refresh
        // signal from here.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        observeNavigation()
    }

    private fun observeNavigation() {
        // Collection runs in the view lifecycle scope and is cancelled with the view;
        // collectLatest drops an unfinished handler when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.events.collectLatest { ev ->
                when (ev) {
                    is BreakTimeEvent.DateSelected -> {
                        showDateDialog(ev.items, ev.selected)
                    }

                    is BreakTimeEvent.StartTimeSelected -> {
                        showStartTimeDialog(ev.items, ev.selected)
                    }

                    is BreakTimeEvent.EndTimeSelected -> {
                        showEndTimeDialog(ev.items, ev.selected)
                    }

                    is BreakTimeEvent.DeleteRequested -> {
                        showDeleteDialog()
                    }

                    is BreakTimeEvent.StateChanged -> {
                        // States other than NEW, EDIT and DELETE log nothing, but they still reach
                        // the result and the pop below.
                        when (ev.state) {
                            RequestState.NEW -> {
                                AnalyticsTracker.trackClick(ReservationAnalyticsKeys.breakRegist)
                            }

                            RequestState.EDIT -> {
                                AnalyticsTracker.trackClick(ReservationAnalyticsKeys.breakModify)
                            }

                            RequestState.DELETE -> {
                                AnalyticsTracker.trackClick(ReservationAnalyticsKeys.breakDelete)
                            }

                            else -> {}
                        }

                        // The result is set before popping, so a listener registered under this
                        // request key on the previous screen can receive the state, for example
                        // DELETE, when it returns.
                        setFragmentResult(
                            "REQUEST_KEY_RESERVATION_REFRESH",
                            bundleOf(
                                "RESULT_KEY_RESERVATION_REFRESH" to ev.state,
                            ),
                        )
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun showDateDialog(items: List<String>, selectedDate: String) {
        // Marks each item that equals the current value. For example, items 10:00 and 10:30 with
        // 10:30 selected flag only the second entry; duplicate strings would all be flagged.
        val reqDateList = items.map { SelectData(it, it == selectedDate) }
        // All three pickers show under this same tag.
        BottomSheetSelectDialogFragment.createInstance(
            reqDateList,
            requireContext().getString(R.string.choose_date),
            onSelectDataListener = { viewModelDelegate.onSelectedDate(it) },
        ).show(childFragmentManager, "BottomSheetSelectDialogFragment")
    }

    private fun showEndTimeDialog(items: List<String>, endTime: String) {
        val reqEndTimeList = items.map { SelectData(it, it == endTime) }
        BottomSheetSelectDialogFragment.createInstance(
            reqEndTimeList,
            requireContext().getString(R.string.choose_end_time),
            onSelectDataListener = { viewModelDelegate.onSelectedEndTime(it) },
        ).show(childFragmentManager, "BottomSheetSelectDialogFragment")
    }

    private fun showStartTimeDialog(items: List<String>, startTime: String) {
        val reqStartTimeList = items.map { SelectData(it, it == startTime) }
        BottomSheetSelectDialogFragment.createInstance(
            reqStartTimeList,
            requireContext().getString(R.string.choose_start_time),
            onSelectDataListener = { viewModelDelegate.onSelectedStartTime(it) },
        ).show(childFragmentManager, "BottomSheetSelectDialogFragment")
    }

    private fun showDeleteDialog() {
        // Only the positive button triggers deletion; cancelling leaves the view model untouched.
        MessageWithCloseDialogFragment.newInstance(
            requireContext().getString(R.string.break_time_delete_message),
            positiveButtonText = requireContext().getString(R.string.delete),
            negativeButtonText = requireContext().getString(R.string.cancel),
            onClickPositiveButton = {
                //휴게시간 삭제
                viewModelDelegate.deleteBreakTimeItem()
            },
        )
            .show(childFragmentManager, "TitleAndMessageDialogFragment")
    }
}
