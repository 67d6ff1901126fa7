/*
 * Runs a screen that edits a batch of existing styles, one pager page per style. onCreate hands
 * the parcelable style list from the arguments to StyleUpdateViewModel, and the view model's
 * uploadResult later supplies the list the pager adapter is built from. Child edit pages send
 * edited forms back as fragment results, which are forwarded to the view model. One-shot view
 * model flows are collected in the view lifecycle: a successful upload sets the activity result
 * and finishes, a back press asks for confirmation, an index change moves the pager, and
 * completion shows a toast.
 */
package com.kakao.beauty.designer.ui.style.edit.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.kakao.beauty.designer.ui.style.edit.StyleEditLayout
import com.kakao.beauty.designer.ui.style.edit.StyleEditPagerAdapter
import com.kakao.beauty.designer.ui.style.edit.StyleEditSharedViewModel
import com.kakao.beauty.designer.ui.style.edit.StyleEditStrings
import com.kakao.beauty.designer.ui.widget.dialog.LoadingDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.util.convertImageUrlToPath
import com.kakao.beauty.util.resizeToTempFile
import dagger.hilt.android.AndroidEntryPoint
import databinding.UpdateBinding
import event.EventObserver
import app.ui.observeImeVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StyleUpdateFragment : Hilt_StyleUpdateFragment() {
    private lateinit var viewDataBinding: UpdateBinding
    private val viewModel: StyleUpdateViewModel by viewModels()
    /**
     * The owner lambda scopes this instance to this fragment rather than the activity, so it lives
     * and dies with this fragment.
     */
    private val sharedViewModel: StyleEditSharedViewModel by viewModels({ this })
    private lateinit var pagerAdapter: StyleEditPagerAdapter
    private lateinit var loadingDialog: LoadingDialogFragment
    private lateinit var itemPager: ViewPager2

    /**
     * Each flow gets its own coroutine because collect suspends until its flow ends. Collecting
     * them in sequence in one coroutine would keep later collectors from ever starting.
     */
    private fun observeEvent(scope: CoroutineScope) {
        viewModel.apply {
            scope.launch {
                uploadSucceeded.collect { uploadStatus ->
                    Intent().putExtra(REQUEST_KEY_UPDATE_STYLE_LIST, uploadStatus).apply {
                        // setResult must run before finish, or the caller would not receive the
                        // extra stored under REQUEST_KEY_UPDATE_STYLE_LIST.
                        requireActivity().setResult(Activity.RESULT_OK, this)
                        requireActivity().finish()
                    }
                }
            }
            scope.launch {
                backPressed.collect {
                    // The trailing lambda finishes the activity without calling setResult, so
                    // leaving this way sends the caller no update extra.
                    TitleAndMessageDialogFragment.newInstance(
                        message = requireContext().getString(StyleEditStrings.messageRes),
                        positiveButtonText = requireContext().getString(StyleEditStrings.positiveButtonRes),
                        negativeButtonText = requireContext().getString(StyleEditStrings.negativeButtonRes)
                    ) { requireActivity().finish() }
                        .show(childFragmentManager, "TitleAndMessageDialogFragment")
                }
            }
            scope.launch {
                indexChange.collect { clickedIndex ->
                    itemPager.setCurrentItem(clickedIndex, true)
                }
            }
            scope.launch {
                completeEvent.collect {
                    showToast(StyleEditStrings.toastRes)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // requireNotNull throws IllegalArgumentException when the URL cannot be converted,
            // rather than passing null on.
            convertImageUrlToImagePath = { url -> requireNotNull(requireContext().convertImageUrlToPath(url)) }
            // Resizes the image at the given path into a temporary file and returns that file's
            // absolute path.
            convertImagePathToFilePath = { path -> requireContext().resizeToTempFile(path.toUri()).absolutePath }

            loadingDialog = LoadingDialogFragment()

            // This is collected in the fragment's own lifecycleScope, not the view's, so loading
            // state is followed for the fragment's whole life. dismissAllowingStateLoss avoids a
            // crash if loading ends after the state has been saved.
            lifecycleScope.launch {
                loading.collect { status ->
                    if (status) {
                        loadingDialog.show(childFragmentManager, "LoadingDialogFragment")
                    } else {
                        loadingDialog.dismissAllowingStateLoss()
                    }
                }
            }

            // Missing arguments throw here. A missing style list only skips binding and leaves the
            // pager empty.
            requireNotNull(arguments)
                .getParcelableArrayList<Style>(KEY_STYLES)?.toList()?.let { styles ->
                    bindStyleEditForms(styles = styles)
                }
        }

        // The callback is always enabled, so system back never finishes directly and always goes
        // through viewModel.onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )

        // The listener is registered on childFragmentManager, so it only hears results set by this
        // fragment's child pages. A result without a form throws and crashes the screen.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_STYLE_EDIT",
            this
        ) { _, bundle ->
            val updateStylesForm =
                bundle.getParcelable<StyleEditForm>("RESULT_KEY_STYLE_EDIT_FORM")
                    ?: throw NullPointerException("styleEditForm must be not null")

            viewModel.updateStyleEditForm(updateStylesForm)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding =
            UpdateBinding.bind(inflater.inflate(StyleEditLayout.layoutId, container, false))
                .apply {
                    viewModel = this@StyleUpdateFragment.viewModel
                    // Setting the lifecycle owner lets LiveData-backed binding expressions update
                    // the layout.
                    lifecycleOwner = viewLifecycleOwner
                }
        itemPager = viewDataBinding.viewPager

        setErrorLiveData(viewModel.errorLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reporting swipes here, combined with indexChange driving setCurrentItem, keeps the pager
        // position and the view model index in step in both directions.
        itemPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.setCurrentIndex(position)
                }
            }
        )

        // The frame is hidden while the keyboard is up, and the visibility and height are also
        // passed to the shared view model.
        requireActivity().observeImeVisibility { (imeShown, imeHeight) ->
            viewDataBinding.frameLayout.visibility =
                if (!imeShown) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            sharedViewModel.onReceiveKeyboardData(imeShown, imeHeight)
        }

        viewDataBinding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        viewModel.uploadResult.observe(viewLifecycleOwner, EventObserver { uploadResult ->
            pagerAdapter =
                StyleEditPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    uploadResult
                )

            itemPager.adapter = pagerAdapter
            // The limit equals the page count. For three styles the limit is 3, so every page
            // stays alive and keeps its edits while off screen.
            itemPager.offscreenPageLimit = uploadResult.size
        })

        // Using the view lifecycle scope cancels these collectors when the view is destroyed, so
        // none of them touches a stale itemPager.
        observeEvent(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val KEY_STYLES = "key_styles"
        private const val REQUEST_KEY_UPDATE_STYLE_LIST = "REQUEST_KEY_UPDATE_STYLE_LIST"
    }
}
