/*
 * A dialog that lets the user pick a start time and an end time by scrolling two snapping lists,
 * then returns the chosen range through a callback. createInstance puts the initial times in the
 * arguments, and onCreate passes them to the view model. onViewCreated wires each list to its
 * adapter and sends each settled item to the view model. The view model's paging data fills the
 * adapters, and its events either deliver the range and dismiss, dismiss alone, or show a
 * range-error toast.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.kakao.beauty.designer.ui.common.PopupStringRes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.binding.dialog.TimePickerBinding
import window.TabletCompatDialog
import window.WindowAdjusterImpl

@AndroidEntryPoint
class TimePickerFragment : Hilt_TimePickerFragment() {
	private lateinit var binding: TimePickerBinding
	private lateinit var startTimeAdapter: SelectTimeAdapter
	private lateinit var endTimeAdapter: SelectTimeAdapter
	private val windowAdjuster: TabletCompatDialog = WindowAdjusterImpl()

	private val viewModel: TimePickerViewModel by viewModels()

	/**
	 * The callback is set only by createInstance and is not stored in the arguments, so a fragment
	 * the system recreates keeps this empty default.
	 */
	private var selectTimeCallback: ((Pair<Long, Long>) -> Unit) = {}

	companion object {
		private const val KEY_OF_INIT_START_TIME_MS = "KEY_OF_INIT_START_TIME_MS"
		private const val KEY_OF_INIT_END_TIME_MS = "KEY_OF_INIT_END_TIME_MS"

		/** The picker for [startTimeMs] to [endTimeMs]; the chosen range goes to [onSelectTimeListener]. */
		fun createInstance(
			startTimeMs: Long,
			endTimeMs: Long,
			onSelectTimeListener: (Pair<Long, Long>) -> Unit,
		): TimePickerFragment = TimePickerFragment().apply {
			arguments = bundleOf(KEY_OF_INIT_START_TIME_MS to startTimeMs, KEY_OF_INIT_END_TIME_MS to endTimeMs)
			selectTimeCallback = onSelectTimeListener
		}
	}

	private fun setupRecyclerView(view: RecyclerView, adapter: SelectTimeAdapter) {
		view.apply {
			setHasFixedSize(true)
			// Paging snap makes a scroll settle on one item at a time instead of coasting between
			// rows.
			val helper: SnapHelper = PagerSnapHelper()
			this.adapter = adapter
			helper.attachToRecyclerView(this)
		}
	}

	private fun observeEvent(scope: CoroutineScope) {
		scope.launch {
			// Cancel closes the dialog without calling the callback.
			viewModel.cancelEvents.collect { dismissAllowingStateLoss() }
		}

		scope.launch {
			viewModel.timeRanges.collect { (startTimeMs, endTimeMs) ->
				selectTimeCallback(startTimeMs to endTimeMs)
				dismissAllowingStateLoss()
			}
		}

		scope.launch {
			viewModel.toastEvents.collect { toastType ->
				when (toastType) {
					TimePickerViewModel.ToastType.START_TIME_NOR_OVER_END_TIME -> {
						Toast.makeText(requireContext(), PopupStringRes.timeRangeErrorMessage, Toast.LENGTH_SHORT).show()
					}
				}
			}
		}
	}

	private fun observeUiData() {
		viewModel.startTimePagingData.observe(viewLifecycleOwner) {
			startTimeAdapter.submitData(viewLifecycleOwner.lifecycle, it)
		}
		viewModel.endTimePagingData.observe(viewLifecycleOwner) {
			endTimeAdapter.submitData(viewLifecycleOwner.lifecycle, it)
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Any configuration change closes the picker instead of rebuilding its lists.
		dismissAllowingStateLoss()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		startTimeAdapter = SelectTimeAdapter()
		endTimeAdapter = SelectTimeAdapter()

		val arguments = requireNotNull(arguments)
		val startTimeMs = arguments.getLong(KEY_OF_INIT_START_TIME_MS)
		// A missing key gives 0 for both times, since getLong also defaults to 0 when no default
		// is passed.
		val endTimeMs = arguments.getLong(KEY_OF_INIT_END_TIME_MS, 0L)
		viewModel.updateTimes(startTimeMs, endTimeMs)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = TimePickerBinding.inflate(inflater, container, false)
		with(binding) {
			setViewModel(viewModel)
			lifecycleOwner = viewLifecycleOwner
			return root
		}
	}

	override fun onStart() {
		super.onStart()
		// This runs in onStart because the dialog's window exists by then.
		windowAdjuster.adjustWindow(requireContext(), dialog?.window)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back presses and outside touches do not close the dialog, so it closes only through the
		// view model's events or a configuration change.
		isCancelable = false

		with(binding) {
			// minuteList feeds start times and hourList feeds end times.
			minuteList.apply {
				setupRecyclerView(this, startTimeAdapter)
				addOnScrollListener(TimeScrollListener(startTimeAdapter) {
					viewModel.addStartTime(it)
				})
			}

			hourList.apply {
				setupRecyclerView(this, endTimeAdapter)
				addOnScrollListener(TimeScrollListener(endTimeAdapter) {
					viewModel.addEndTime(it)
				})
			}
		}

		observeUiData()
		// The collectors stop when the view is destroyed, so the toasts and dismiss calls never
		// reach a dead view.
		with(viewLifecycleOwner.lifecycleScope) {
			observeEvent(this)
		}
	}
}
