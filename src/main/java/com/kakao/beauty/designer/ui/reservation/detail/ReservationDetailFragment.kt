/*
 * Shows one reservation's details and turns the view model's one-shot events into UI actions:
 * confirmation dialogs, toasts, an image viewer, the phone dialer, and finishing the host activity
 * with RESULT_OK. The binding is inflated with the view model as its variable, and every observer
 * is tied to viewLifecycleOwner so it stops with the view. Back presses and the toolbar's
 * navigation button both call refreshReservationCard; the activity is finished only by the
 * treatment or refresh events. Loading waits for initEventData, which registers a fragment-result
 * listener whose bundle supplies the arguments for loadData.
 */
package com.kakao.beauty.designer.ui.reservation.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.model.designer.ReservationType
import dagger.hilt.android.AndroidEntryPoint
import reservation.detail.binding.ReservationDetailBinding
import event.EventObserver
import app.ui.dial
import com.kakao.beauty.hairshop.designer.R

@AndroidEntryPoint
class ReservationDetailFragment : Hilt_ReservationDetailFragment() {

    private lateinit var binding: ReservationDetailBinding
    /**
     * Scoped to this fragment, so the same instance survives configuration changes and keeps its
     * pending events.
     */
    private val viewModel: ReservationDetailViewModel by viewModels()
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from creation, so it intercepts every back press while this fragment is active,
        // and the system default of popping or finishing never runs here.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.refreshReservationCard()
            }

        }
        // Passing this fragment as lifecycle owner makes the dispatcher drop the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReservationDetailBinding.inflate(inflater, container, false)
            .apply {
                setViewModel(this@ReservationDetailFragment.viewModel)
                lifecycleOwner = viewLifecycleOwner
            }

        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.refreshReservationCard()
        }

        viewModel.treatmentEventData.observe(viewLifecycleOwner, EventObserver {
            // An empty message falls back to the REF_071 string resource; otherwise the view
            // model's own text is shown.
            if (viewModel.erme.isEmpty())
                showToast(R.string.REF_071)
            else
                showToast(text = viewModel.erme)
            // RESULT_OK tells the calling screen to refresh; only this activity finishes.
            requireActivity().setResult(Activity.RESULT_OK, Intent())
            requireActivity().finish()
        })

        // Posted once when the view model is created: the activity's launch extras are read then.
        viewModel.initEventData.observe(viewLifecycleOwner, EventObserver {
            registerResultListener()
        })

        viewModel.cancelEventData.observe(viewLifecycleOwner, EventObserver {
            // Only the positive button is wired, so applyNoShow runs just after the user confirms.
            TitleAndMessageDialogFragment.newInstance(
                message = requireContext().getString(R.string.REF_021),
                onClickPositiveButton = {
                    viewModel.applyNoShow()
                }
            ).show(childFragmentManager, "TitleAndMessageDialogFragment")
        })

        viewModel.changeEventData.observe(viewLifecycleOwner, EventObserver {
            TitleAndMessageDialogFragment.newInstance(
                message = requireContext().getString(R.string.REF_049),
                onClickPositiveButton = {
                    viewModel.requestTreatmentComplete()
                }
            ).show(childFragmentManager, "TitleAndMessageDialogFragment")
        })

        // The single image is wrapped in a one-element list because the viewer takes a list.
        viewModel.kakaoChatEventData.observe(viewLifecycleOwner, EventObserver { image ->
            startActivity(
                ImageViewerActivity.createIntent(
                    requireContext(),
                    listOf(image)
                )
            )
        })

        viewModel.phoneEventData.observe(viewLifecycleOwner, EventObserver { phone ->
            requireContext().dial(phone)
        })

        viewModel.refreshEventData.observe(viewLifecycleOwner, EventObserver {
            requireActivity().setResult(Activity.RESULT_OK, Intent())
            requireActivity().finish()
        })
    }

    private fun registerResultListener() {

        // With this fragment as owner, a result is delivered only while it is at least started,
        // and registering again for the same key replaces the earlier listener.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_RESERVATION_DETAIL",
            this
        ) { _, result ->

            val designerId = result.getLong("RESULT_KEY_DESIGNER_ID", -1L)
            // Absent ids read as -1L, and that value is still passed through to loadData.
            val reservationId = result.getLong("RESULT_KEY_RESERVATION_ID", -1L)
            // The cast is to a non-null type, so a missing or differently typed entry throws
            // instead of yielding null.
            val reservationType =
                result.getSerializable("RESULT_KEY_RESERVATION_TYPE") as ReservationType
            viewModel.loadData(reservationId, reservationType, designerId)
        }
    }

    companion object
}
