/*
 * Builds the "more" screen: it inflates a data-bound layout, shows a one-item footer list, and
 * turns the view model's click and event flows into navigation, dialogs or an activity launch.
 * onCreateView must run before onViewCreated, because it assigns the binding, nav controller and
 * recycler view that the later setup reads through lateinit fields. All navigation collection is
 * tied to the view lifecycle scope. The profile screen is started through an activity-result
 * launcher, and a returned update flag asks the parent-scoped shared view model to refresh.
 */
package com.kakao.beauty.designer.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.designer.ui.base.BaseFragment
import com.kakao.beauty.designer.ui.etc.footer.FooterAdapter
import com.kakao.beauty.designer.ui.main.share.SharedMainViewModel
import com.kakao.beauty.designer.ui.profile.ProfileActivity
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndContentsDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.util.MaskingPasswordTransformation
import com.kakao.beauty.util.lifecycle.launchInFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentMoreBinding
import kotlinx.coroutines.launch
import com.kakao.beauty.hairshop.designer.R

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {

    private lateinit var viewDataBinding: FragmentMoreBinding

    private lateinit var navController: NavController

    private lateinit var footerAdapter: FooterAdapter

    private lateinit var recyclerView: RecyclerView

    private val moreViewModel: MoreViewModel by viewModels()
    /**
     * Scoped to the parent fragment rather than this one, so the refresh request reaches every
     * fragment sharing that parent's instance; requireParentFragment throws if there is no parent
     * fragment.
     */
    private val sharedMainViewModel: SharedMainViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; registering later would throw.
     */
    private val profileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onProfileResult
    )

    private fun onProfileResult(result: ActivityResult) {
        // Refreshes only when the extra is present and true; a cancelled result with null data or
        // a missing extra yields null or false and does nothing.
        if (result.data?.getBooleanExtra("RESULT_KEY_UPDATE_PROFILE", false) == true) {
            sharedMainViewModel.requestRefresh()
        }
    }

    private fun setupRecyclerView() {
        // Runs from onViewCreated, after onCreateView has set recyclerView; calling it earlier
        // would throw an uninitialized lateinit error.
        footerAdapter = FooterAdapter(moreViewModel)

        recyclerView.adapter = footerAdapter
    }

    private fun observeFooter() {
        launchInFragment {
            moreViewModel.uiState.collect {
                // Each state is wrapped in a one-element list, so the footer shows exactly one
                // item reflecting the latest state.
                footerAdapter.submitList(listOf(it))
            }
        }
    }

    private fun observeNavigation() {
        // Each collect suspends until its flow ends, so the three flows get separate child
        // coroutines; sequential collects would starve the later ones. All three are cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Each emission is destructured into its first and second components as url and
                // title.
                moreViewModel.contentsClicks.collect { (url, title) ->
                    navController.navigate(MoreDirections.toWebPage(url, title))
                }
            }

            launch {
                moreViewModel.illegalCrawlingClicks.collect {
                    showIllegalCrawlingDialog()
                }
            }

            launch {
                moreViewModel.eventsFlow.collect {
                    when (it) {
                        is MoreEvent.OpenWeb -> {
                            navController.navigate(MoreDirections.toWebPage(
                                it.urlAndTitle.first,
                                it.urlAndTitle.second
                            ))
                        }

                        is MoreEvent.Close -> {
                            navController.navigate(MoreDirections.toPrivacy())
                        }

                        is MoreEvent.Logout -> {
                            navController.navigate(MoreDirections.toContact())
                        }

                        is MoreEvent.Back -> {
                            navController.navigate(MoreDirections.toTerms())
                        }

                        is MoreEvent.Settings2 -> {
                            navController.navigate(MoreDirections.toFaq())
                        }

                        is MoreEvent.OpenDesigner -> {
                            // Uses profileLauncher rather than a plain start so that
                            // onProfileResult receives the returned intent.
                            profileLauncher.launch(ProfileActivity.createIntent(
                                requireContext(),
                                it.designerId
                            ))
                        }

                        is MoreEvent.Home -> {
                            onNavigationBack()
                        }

                        is MoreEvent.Help -> {
                            // The dialog's positive button logs out.
                            TitleAndMessageDialogFragment.newInstance(
                                message = requireContext().getString(R.string.helpMessage),
                                onClickPositiveButton = {
                                    moreViewModel.logOut()
                                }
                            ).show(childFragmentManager, "TitleAndMessageDialogFragment")
                        }
                    }
                }
            }
        }
    }

    private fun showIllegalCrawlingDialog() {
        // With a null parent, the layout root's layout params are not applied until the dialog
        // attaches the view.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.illegal_crawling_description_layout, null, false)
        TitleAndContentsDialogFragment.Builder()
            .setTitle(getString(R.string.illegal_crawling_title))
            .setContents(view)
            .build()
            .show(childFragmentManager, "illegal_crawling_dialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentMoreBinding.bind(inflater.inflate(R.layout.fragment_more, container, false)).apply {
            viewModel = moreViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Looked up through the activity's nav host, so navigation runs on that host's graph
        // rather than a controller found from this fragment.
        navController = requireActivity().findNavController(R.id.designer_main_nav_host_fragment)

        setErrorLiveData(moreViewModel.errorLiveData)
        setToastResLiveData(moreViewModel.toastResLiveData)

        recyclerView = viewDataBinding.recyclerView

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeFooter()
        observeNavigation()

        // Masks the account name the way a password field is masked; set after the binding exists.
        viewDataBinding.accountNameText.transformationMethod = MaskingPasswordTransformation()
    }

}
