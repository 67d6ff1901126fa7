/*
 * Shows invitations as an overlapping stack and turns view-model events into dialogs and
 * navigation. onCreate builds the adapter, the deny dialog and the back handler once per fragment
 * instance. onCreateView binds the layout to InvitationViewModel. onViewCreated wires up the
 * RecyclerView and observes LiveData with the view's lifecycle. Accepting, or confirming in the
 * deny dialog, calls loadMyInvitations, whose result comes back through invitations into the
 * adapter.
 */
package com.kakao.beauty.designer.ui.invitation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.kakao.beauty.designer.ui.invitation.deny.InvitationDenyDialogFragment
import com.kakao.beauty.model.designer.Invitation
import dagger.hilt.android.AndroidEntryPoint
import app.invitation.databinding.InvitationBinding
import event.EventObserver

@AndroidEntryPoint
class InvitationFragment : Hilt_InvitationFragment() {

    /**
     * Enabled from the start, so back presses go to viewModel.onBackPressed instead of popping the
     * stack; any navigation then comes from backEvent.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        }
    private val viewModel: InvitationViewModel by viewModels()

    private lateinit var invitationAdapter: InvitationAdapter

    private lateinit var viewDataBinding: InvitationBinding

    private lateinit var invitationDenyDialog: InvitationDenyDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate, so the same adapter survives view recreation. The view model is
        // passed as the listener, so row taps go straight to it.
        invitationAdapter = InvitationAdapter(
            viewModel,
        )

        invitationDenyDialog = InvitationDenyDialogFragment()

        // Registered against the fragment's own lifecycle, so the callback only acts while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding =
            InvitationBinding.bind(
                inflater.inflate(
                    InvitationLayouts.fragment,
                    container,
                    false,
                ),
            ).apply {
                viewModel = this@InvitationFragment.viewModel
                // Setting viewLifecycleOwner lets LiveData expressions in the layout update and
                // stops them when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }

        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val invitationRecyclerView = viewDataBinding.invitationList.itemList

        invitationRecyclerView.apply {
            adapter = invitationAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Paired with InvitationItemDecoration, which pulls each later row up over the one
            // before it.
            setChildDrawingOrderCallback { childCount, iteration ->
                reverseDrawingOrder(
                    childCount,
                    iteration,
                )
            }
            addItemDecoration(InvitationItemDecoration())
        }

        // Each emission is diffed against the current list; submitting the same list instance
        // again does nothing.
        viewModel.invitations.observe(viewLifecycleOwner) {
            submitInvitationList(it)
        }

        // Any accepted invitation triggers a full reload instead of editing the shown list; the
        // event's payload is not read.
        viewModel.acceptedInvitation.observe(
            viewLifecycleOwner,
            EventObserver<Invitation> {
                viewModel.loadMyInvitations()
            },
        )

        viewModel.navigateEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                // The single dialog instance created in onCreate is shown again for every event.
                invitationDenyDialog.show(
                    requireActivity().supportFragmentManager,
                    "dialog_invitation_deny",
                )

                // Reassigned on every event, replacing the previous lambda, so one confirm causes
                // one reload.
                invitationDenyDialog.onConfirmClickListener = { viewModel.loadMyInvitations() }
            },
        )

        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                // When the destination is an activity, FLAG_ACTIVITY_CLEAR_TOP brings an existing
                // instance forward and closes the activities above it.
                val extras = ActivityNavigatorExtras(
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
                )

                findNavController().navigate(
                    InvitationFragmentDirections.actionToInvitationDetail(),
                    extras,
                )
                // Finishing right after navigating keeps the back button from returning to this
                // screen.
                requireActivity().finish()
            },
        )

        viewModel.backEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                // Unlike the detail and logout routes, this one leaves the activity running.
                findNavController().navigate(InvitationFragmentDirections.actionToHome())
            },
        )

        viewModel.logoutEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> {
                findNavController().navigate(InvitationFragmentDirections.actionToMain())
                // On logout the activity is finished too, so the invitation screen is not left on
                // the back stack.
                requireActivity().finish()
            },
        )
    }

    private fun submitInvitationList(invitations: List<Invitation>) {
        invitationAdapter.submitList(invitations)
    }

    // Draws the children last-to-first so earlier items stay on top of the overlapping ones.
    private fun reverseDrawingOrder(childCount: Int, iteration: Int): Int {
        // With 3 children, iterations 0, 1 and 2 return 2, 1 and 0, so child 0 is drawn last.
        return childCount - iteration - 1
    }
}
