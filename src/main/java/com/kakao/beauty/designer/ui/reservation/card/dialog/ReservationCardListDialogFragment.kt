/*
 * Shows a dialog that lists the reservation cards passed as navigation arguments and routes a
 * tapped card to the matching edit or detail screen. onCreate builds the adapter with the view
 * model as its event listener and hands the argument cards to the view model. onCreateView binds
 * the layout, and onViewCreated attaches the adapter, a divider and the observers. The view
 * model's items feed the adapter, its dismiss event closes the dialog, and its detail event drives
 * navigation.
 */
package com.kakao.beauty.designer.ui.reservation.card.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.reservation.ReservationCardListDialogBinding
import app.time.toDate
import com.kakao.beauty.designer.ui.common.CommonNavDirections
import com.kakao.beauty.designer.ui.reservation.ReservationDrawableIds
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity
import com.kakao.beauty.model.designer.ReservationRequest
import com.kakao.beauty.model.designer.ReservationType
import com.kakao.beauty.model.designer.RequestState
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import u7.ReservationCardAdapter

@AndroidEntryPoint
class ReservationCardListDialogFragment : Hilt_ReservationCardListDialogFragment() {
    private val viewModel: ReservationCardListDialogViewModel by viewModels()

    private lateinit var adapter: ReservationCardAdapter

    private lateinit var viewDataBinding: ReservationCardListDialogBinding
    /**
     * Taken from the binding's cardList in onCreateView so that onViewCreated can attach the
     * adapter and divider to it.
     */
    private lateinit var reservationCardListView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view model is the adapter's event listener, card taps reach the view model
        // rather than this fragment.
        adapter = ReservationCardAdapter(eventListener = viewModel)
        // When there are no arguments, nothing is passed to the view model.
        arguments?.let { ReservationCardListDialogFragmentArgs.fromBundle(it) }?.let {
            viewModel.setItems(it.cards.toList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = ReservationCardListDialogBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ReservationCardListDialogFragment.viewModel)
            // Using the view lifecycle owner stops LiveData bindings from updating once the
            // dialog's view is destroyed.
            lifecycleOwner = this@ReservationCardListDialogFragment.viewLifecycleOwner
        }
        reservationCardListView = viewDataBinding.cardList
        // Applies the current reservation count value to the empty text once, when the view is
        // created.
        with(ReservationCountBindingAdapter) { viewDataBinding.emptyText.bindReservationCount(viewModel.reservationCount.value) }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter only exists after onCreate and the list view only after onCreateView, so
        // both are attached here.
        reservationCardListView.adapter = adapter
        // The !! throws if the drawable cannot be resolved.
        val divider = ContextCompat.getDrawable(view.context, ReservationDrawableIds.idSecond)!!
        reservationCardListView.addItemDecoration(DividerItemDecoration(view.context, RecyclerView.VERTICAL).apply { setDrawable(divider) })
        observeItems()
        observeDismissEvent()
        observeReservationDetailEvent()
    }

    private fun observeItems() {
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun observeDismissEvent() {
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
    }

    private fun observeReservationDetailEvent() {
        // Routing by type and shop. OFFLINE opens the detail activity with a CRM link and the
        // offline edit screen without one. BREAKTIME opens blockTime with a link and
        // editBreakTime without one. Any other type opens detail.
        viewModel.reservationDetailEvent.observe(viewLifecycleOwner, EventObserver { (item, designerId, crmConnectedShop) ->
            val startDate = item.treatmentStartMs.toDate()
            // The event destructures into the card, the designer id and the CRM link flag, in that
            // order; the start and end dates form the times pair of every navigation request
            // below, while openDetail uses only the ids and the type.
            val endDate = item.treatmentEndMs.toDate()

            when (item.type) {
                ReservationType.OFFLINE -> {
                    when (crmConnectedShop) {
                        true -> openDetail(designerId, item.id, item.type)
                        false -> findNavController().navigate(
                            CommonNavDirections.offlineReservation(
                                ReservationRequest(
                                    id = item.id,
                                    state = RequestState.EDIT,
                                    times = startDate to endDate
                                )
                            )
                        )
                    }
                }
                ReservationType.BREAKTIME -> {
                    when (crmConnectedShop) {
                        // Unlike the other two requests, this one sets no state, so
                        // ReservationRequest's default state applies.
                        true -> findNavController().navigate(
                            CommonNavDirections.blockTime(
                                ReservationRequest(
                                    id = item.id,
                                    times = startDate to endDate
                                )
                            )
                        )
                        false -> findNavController().navigate(
                            CommonNavDirections.editBreakTime(
                                ReservationRequest(
                                    id = item.id,
                                    state = RequestState.EDIT,
                                    times = startDate to endDate
                                )
                            )
                        )
                    }
                }
                else -> openDetail(designerId, item.id, item.type)
            }
        })
    }

    /**
     * Starts the detail activity with the designer id, card id and type; requireContext throws if
     * the fragment is not attached.
     */
    private fun openDetail(designerId: Long, cardId: Long, type: ReservationType) {
        startActivity(
            ReservationDetailActivity.newIntent(
                requireContext(),
                designerId,
                cardId,
                type
            )
        )
    }
}
