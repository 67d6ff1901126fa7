/*
 * Shows a shop's reviews in one list: a header row with the total count, then the review items.
 * The list reloads each time the parent's shared view model emits a shop change. Adapters are
 * built in onCreate, the binding and list view in onCreateView, and observers are attached in
 * onViewCreated, so the adapters and reviewListView exist before any observer runs. A Review
 * returned from the reply screen, or pushed by the view model, is redrawn in place through
 * updateReviewItem. Deleting a reply goes through a confirmation dialog and then to the view
 * model.
 */
package com.kakao.beauty.designer.ui.review

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import app.review.binding.ReviewBinding

import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import com.kakao.beauty.designer.ui.main.share.SharedMainViewModel
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteActivity
import com.kakao.beauty.designer.ui.review.list.ReviewListAdapter
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.model.designer.Review

import dagger.hilt.android.AndroidEntryPoint

import event.EventObserver

import header.ReviewHeaderItem
import header.ReviewHeaderAdapter

import kotlinx.coroutines.launch

import app.resources.ids.LayoutIds
import app.resources.ids.StringResourceIds

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment() {

    // ViewModels
    private val reviewViewModel: ReviewViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so it is shared with the parent and any siblings using the
     * same scope; requireParentFragment throws if this fragment has no parent fragment.
     */
    private val sharedMainViewModel: SharedMainViewModel by viewModels({ requireParentFragment() })

    // Binding
    private lateinit var viewDataBinding: ReviewBinding
    private lateinit var reviewListView: RecyclerView

    // RecyclerView adapter
    private lateinit var headerAdapter: ReviewHeaderAdapter
    private lateinit var reviewListAdapter: ReviewListAdapter
    private lateinit var adapter: ConcatAdapter

    // result launcher for review reply
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            updateReviewItem(
                when {
                    // On API 33 and up the typed lookup is used; older versions use the untyped
                    // lookup with a safe cast. If there is no data, no extra or a value of another
                    // type, the lambda returns without updating anything.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        result?.data?.getParcelableExtra(
                            "RESULT_KEY_REVIEW",
                            Review::class.java
                        )
                    }

                    else -> {
                        @Suppress("DEPRECATION")
                        result?.data?.getParcelableExtra<Parcelable>(
                            "RESULT_KEY_REVIEW"
                        ) as? Review
                    }
                } ?: return@registerForActivityResult
            )
        }

    private fun setupAdapters() {
        // Isolated view types keep the header and review view type ids from colliding. In shared
        // stable id mode, ids from both adapters pass through unchanged, so they must not overlap.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()
        headerAdapter = ReviewHeaderAdapter()
        reviewListAdapter = ReviewListAdapter(reviewViewModel)
        adapter = ConcatAdapter(
            config,
            headerAdapter,
            reviewListAdapter
        )
    }

    private fun observeNavigation() {
        with(reviewViewModel) {
            reviewListNavigateView.observe(viewLifecycleOwner, EventObserver {
                resultLauncher.launch(ReplyWriteActivity.createIntent(requireContext(), it))
            })
            reviewEvent.observe(viewLifecycleOwner, EventObserver {
                showReplyDeleteDialog(it)
            })
            hashtagCounts.observe(viewLifecycleOwner, EventObserver {
                // An empty first value opens nothing; otherwise both values of the pair are passed
                // to the image viewer.
                if (it.first.isNotEmpty()) {
                    startActivity(
                        ImageViewerActivity.createIntent(
                            requireContext(),
                            it.first,
                            it.second
                        )
                    )
                }
            })
        }
    }

    private fun observeReviewList() {
        with(reviewViewModel) {
            totalCount.observe(viewLifecycleOwner, EventObserver {
                // The header list always holds exactly one item, rebuilt with each new total.
                headerAdapter.submitList(listOf(ReviewHeaderItem(it)))
            })
            reviewPages.observe(viewLifecycleOwner, EventObserver {
                reviewListAdapter.submitList(it)
            })
            reviewNavigateView.observe(viewLifecycleOwner, EventObserver {
                updateReviewItem(it)
            })
        }
    }

    private fun showReplyDeleteDialog(item: Review) {
        TitleAndMessageDialogFragment
            .newInstance(
                message = requireContext().getString(StringResourceIds.review_delete_reply_title),
                onClickPositiveButton = {
                    reviewViewModel.deleteReply(item)
                },
            )
            .show(
                childFragmentManager,
                TitleAndMessageDialogFragment::class.simpleName
            )
    }

    private fun updateReviewItem(item: Review) {
        // Posting defers the lookup to the view's message queue, so it does not run in the middle
        // of a layout pass.
        reviewListView.post {
            // The index is within reviewListAdapter alone; ConcatAdapter offsets it by the header
            // rows. A null list or an unknown id gives -1 and skips the update. For example, id 7
            // at index 3 calls notifyItemChanged(3, item), with the item as the payload.
            val posInList = reviewListAdapter.currentList?.indexOfFirst { it.id == item.id } ?: -1
            if (posInList > -1) {
                reviewListAdapter.notifyItemChanged(posInList, item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupAdapters()

        // Collected in the fragment's lifecycleScope rather than the view's, so shop changes keep
        // reloading reviews while the view is destroyed and recreated.
        lifecycleScope.launch {
            sharedMainViewModel.shopChangeFlow.collect {
                reviewViewModel.loadReviews(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.review_fragment, container, false)

        // Binding
        viewDataBinding = ReviewBinding.bind(view).also {
            it.setViewModel(reviewViewModel)
            // Ties binding updates to the view's lifecycle, so LiveData observation stops when the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }

        // RecyclerView items
        reviewListView = viewDataBinding.reviewList

        // ViewModel
        setErrorLiveData(reviewViewModel.errorLiveData)
        // Routes the view model's error and toast streams to handlers inherited from the base
        // class.
        setToastResLiveData(reviewViewModel.toastResLiveData)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView
        reviewListView.adapter = adapter

        // LiveData
        observeReviewList()
        // Observers are attached only after the adapter is set, so the first submitted lists and
        // navigation events reach a list that is already wired.
        observeNavigation()
    }
}
