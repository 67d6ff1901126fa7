/*
 * Fragment for the permission guide screen. It binds the layout to its view model. When the view
 * model signals confirmation, it closes the hosting activity.
 */
package com.kakao.beauty.designer.ui.permission.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import app.databinding.permission.PermissionGuideBinding

@AndroidEntryPoint
class PermissionGuideFragment : Hilt_PermissionGuideFragment() {

    /**
     * Holds the inflated binding after onCreateView.
     */
    private var binding: PermissionGuideBinding? = null

    private val viewModel: PermissionGuideViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PermissionGuideBinding.inflate(inflater, container, false).also { binding ->
        binding.viewModel = viewModel
        // The view lifecycle owner lets LiveData used in the layout update the views while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each confirmation event finishes the activity. If the fragment is no longer attached,
        // activity is null and nothing happens.
        viewModel.state.observe(viewLifecycleOwner, EventObserver {
            activity?.finish()
        })
    }
}
