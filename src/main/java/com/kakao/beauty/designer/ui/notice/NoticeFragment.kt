/*
 * Shows the paged notice list. The adapter is made once in onCreate with the view model as its
 * click listener, onCreateView inflates and binds the layout, and onViewCreated attaches the
 * adapter, a drawable divider and the observers. PagingData flows from the view model's notices
 * into the adapter. A row tap sets selectedNoticeId, which this fragment turns into navigation to
 * the notice detail screen, and the toolbar's navigation icon pops back.
 */
package com.kakao.beauty.designer.ui.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import com.kakao.beauty.designer.ui.common.CommonNavDirections
import dagger.hilt.android.AndroidEntryPoint
import app.notice.binding.NoticeBinding
import event.EventObserver
import model.Notice

@AndroidEntryPoint
class NoticeFragment : Hilt_NoticeFragment() {

    private lateinit var viewDataBinding: NoticeBinding

    private val viewModelLazy: NoticeViewModel by viewModels()
    private fun getViewModel() = viewModelLazy

    private lateinit var noticeAdapter: NoticeAdapter

    /**
     * Creating the adapter here rather than in onCreateView keeps one adapter and its loaded pages
     * across view recreation while the fragment lives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noticeAdapter = NoticeAdapter(getViewModel())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = NoticeBinding.bind(
            inflater.inflate(
                NoticeLayoutIds.fragmentNoticeLayout,
                container,
                false
            )
        )
        // Setting the view lifecycle owner lets the layout's LiveData bindings update only while
        // this view exists.
        viewDataBinding.apply {
            viewModel = this@NoticeFragment.getViewModel()
            lifecycleOwner = viewLifecycleOwner
        }
        // Hands the view model's error and toast streams to the inherited handlers before the view
        // is returned.
        setErrorLiveData(getViewModel().errorLiveData)
        setToastResLiveData(getViewModel().toastResLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.toolbar.setNavigationOnClickListener {
            navigateUp(it)
        }

        viewDataBinding.noticeList.adapter = noticeAdapter

        val itemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // The !! throws at once if the divider drawable resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(view.context, NoticeIconIds.noticeIcon)!!
        itemDecoration.setDrawable(drawable)
        viewDataBinding.noticeList.addItemDecoration(itemDecoration)

        observeNotice()
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun observeNotice() {
        // Observers use viewLifecycleOwner so they stop with the view and are not added twice
        // after a back-stack return.
        getViewModel().notices.observe(viewLifecycleOwner, ::submitNotices)
        // Each tapped id is wrapped in an Event and handled by EventObserver, which navigates
        // through the global detail action.
        getViewModel().selectedNoticeId.observe(viewLifecycleOwner, EventObserver { noticeId ->
            findNavController().navigate(CommonNavDirections.actionGlobalNoticeDetailFragment(noticeId))
        })
    }

    private fun submitNotices(notices: PagingData<Notice>) {
        // submitData takes the fragment lifecycle, so collection of this PagingData runs while the
        // fragment is active.
        noticeAdapter.submitData(lifecycle, notices)
    }
}
