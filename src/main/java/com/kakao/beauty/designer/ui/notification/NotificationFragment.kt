/*
 * Shows the notification list as a paged RecyclerView and turns view-model events into navigation.
 * The adapter is created once per fragment with the view model and attached to each new view in
 * onViewCreated. Paging data from pagedNotifications is submitted against the view lifecycle. The
 * adapter's load states flow back to the view model as an empty flag and as refresh errors.
 * One-shot events open reservation detail, the invitation screen or a URL.
 */
package com.kakao.beauty.designer.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import app.notification.databinding.NotificationListBinding
import com.kakao.beauty.designer.ui.invitation.InvitationActivity
import com.kakao.beauty.designer.ui.openUrl
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {
    private lateinit var viewDataBinding: NotificationListBinding
    private lateinit var adapter: NotificationAdapter

    private val viewModel by viewModels<NotificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate, not per view, so the same adapter and its loaded pages survive the
        // view being destroyed and recreated.
        adapter = NotificationAdapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = NotificationListBinding.inflate(inflater, container, false)

        viewDataBinding.setViewModel(viewModel)
        // Ties the layout's LiveData bindings to the view's lifecycle, so updates stop when the
        // view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setErrorLiveData(viewModel.errorLiveData)

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen on API 26 and above clears all of
        // the app's posted notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewDataBinding.recyclerView.adapter = adapter

        val dividerItemDecoration =
            DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(view.context, R.drawable.notification_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        viewDataBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        adapter.addLoadStateListener { loadState ->
            val isEmpty =
                loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount == 0
            viewModel.setLoadingData(isEmpty)

            // Only refresh failures are forwarded. Errors while appending later pages are not
            // reported here.
            if (loadState.refresh is LoadState.Error) {
                viewModel.sendErrorWhenRefresh((loadState.refresh as LoadState.Error).error)
            }
        }

        viewModel.hasMultipleItems.observe(viewLifecycleOwner) { hasMultipleShop ->
            adapter.setViewed(hasMultipleShop)
        }

        viewModel.pagedNotifications.observe(viewLifecycleOwner) {
            // Using the view lifecycle makes paging collection stop when the view is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.readNotification.observe(viewLifecycleOwner) {
            adapter.updateItem(it)
        }

        viewModel.idPair.observe(viewLifecycleOwner, EventObserver {
            // The pair holds the reservation id first, but newIntent takes the designer id before
            // the reservation id.
            val (reservationId, designerId) = it
            val intent =
                ReservationDetailActivity.newIntent(
                    requireContext(),
                    designerId,
                    reservationId
                )
            startActivity(intent)
        })

        viewModel.invitationId.observe(viewLifecycleOwner, EventObserver {
            // The emitted id is not used, and the intent carries no extras.
            startActivity(Intent(requireContext(), InvitationActivity::class.java))
        })

        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            openUrl(requireContext(), it)
        })
    }
}
