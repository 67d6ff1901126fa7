/*
 * Displays a page in a web view, with an optional toolbar title. The URL and title are read from
 * the navigation arguments built by actionGlobalWebViewFragment. The toolbar's navigation button
 * returns to the previous destination.
 */
package com.kakao.beauty.designer.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.binding.dialog.WebViewBinding

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    private lateinit var viewDataBinding: WebViewBinding

    private fun onNavigationClicked(view: View) {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WebViewBinding.inflate(inflater, container, false)
            .also { view ->
                viewDataBinding = view
                // The web view and progress bar go to inherited setters before the root view is
                // returned.
                setWebView(viewDataBinding.webView)
                setProgressBar(viewDataBinding.progressBar)
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.apply {
            toolbar.setNavigationOnClickListener(::onNavigationClicked)
        }

        // requireNotNull throws if no arguments were supplied. fromBundle throws if url is missing
        // or null, or if the title key is absent.
        with(requireNotNull(arguments)) {
            val url = WebViewFragmentArgs.fromBundle(this).url
            val title = WebViewFragmentArgs.fromBundle(this).title

            // A null title leaves whatever text the layout already holds.
            title?.let { viewDataBinding.titleView.text = it }
            viewDataBinding.webView.loadUrl(url)
        }
    }

}
