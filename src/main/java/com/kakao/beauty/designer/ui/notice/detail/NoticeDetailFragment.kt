/*
 * Shows one notice's content in a WebView. The notice id comes from the fragment arguments, and
 * the view model starts loading it in onCreate. Once the view exists, the fragment observes the
 * resulting URL and loads it into the WebView. The error and toast streams, the WebView and the
 * progress bar are handed to inherited setters while the view is created. A back-press callback is
 * built in onAttach and registered in onCreate, so it exists before registration. The toolbar's
 * navigation button uses navigateBackOrFinish.
 */
package com.kakao.beauty.designer.ui.notice.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.ui.createBackCallback
import app.ui.navigateBackOrFinish
import com.kakao.beauty.designer.R
import dagger.hilt.android.AndroidEntryPoint
import detailbinding.FragmentNoticeDetailBinding

@AndroidEntryPoint
class NoticeDetailFragment : Hilt_NoticeDetailFragment() {

    private lateinit var viewDataBinding: FragmentNoticeDetailBinding
    private lateinit var onBackPressedCallbackWhenIsTaskRoot: OnBackPressedCallback

    private val viewModel: NoticeDetailViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        onBackPressedCallbackWhenIsTaskRoot = createBackCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws if no arguments were set; a bundle without a noticeId key yields
        // id 0.
        val noticeId = NoticeDetailFragmentArgs.fromBundle(requireNotNull(arguments)).noticeId

        // Runs per fragment creation, not per view, so rebuilding the view from the back stack
        // does not reload the notice.
        viewModel.loadNotice(noticeId)

        // Registering with this fragment as owner ties the callback to its lifecycle, so the
        // dispatcher drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallbackWhenIsTaskRoot)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentNoticeDetailBinding.bind(
            inflater.inflate(
                R.layout.fragment_notice_detail,
                container,
                false
            )
        ).apply {
            // Binding expressions observe LiveData only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)

        setWebView(viewDataBinding.webView)
        setProgressBar(viewDataBinding.progressBar)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        observeNotice()
    }

    private fun observeNotice() {
        // Scoped to the view lifecycle, so a rebuilt view gets the latest URL again and reloads it
        // into the new WebView.
        viewModel.content.observe(viewLifecycleOwner) {
            loadNoticeContent(it)
        }
    }

    private fun loadNoticeContent(url: String) {
        viewDataBinding.webView.loadUrl(url)
    }

    private fun onNavigationClick(v: View) = navigateBackOrFinish()
}
