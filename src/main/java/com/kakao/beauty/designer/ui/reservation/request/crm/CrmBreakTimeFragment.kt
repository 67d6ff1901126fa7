/*
 * Shows a reservation request's break-time date and period. onCreate reads the navigation argument
 * and hands it to the view model. The inflated binding observes the view model's label flows, and
 * the toolbar's navigation button pops the back stack.
 */
package com.kakao.beauty.designer.ui.reservation.request.crm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.designer.CrmBreakTimeBinding

@AndroidEntryPoint
class CrmBreakTimeFragment : Hilt_CrmBreakTimeFragment() {
    private lateinit var viewDataBinding: CrmBreakTimeBinding
    private val viewModel by viewModels<CrmBreakTimeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate rather than onCreateView, so data loads once per fragment
        // instance, not each time the view is recreated. With no arguments or a null request,
        // nothing loads and both labels stay empty.
        arguments?.let { CrmBreakTimeFragmentArgs.fromBundle(it) }
            ?.reservationRequest
            ?.let { viewModel.loadData(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = CrmBreakTimeBinding.inflate(inflater, container, false)
            .apply {
                setViewModel(this@CrmBreakTimeFragment.viewModel)
                // The view lifecycle owner lets the binding observe the view model's flows for as
                // long as the view exists.
                this.lifecycleOwner = viewLifecycleOwner
            }
        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.toolbar.setNavigationOnClickListener { navigateBack() }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
