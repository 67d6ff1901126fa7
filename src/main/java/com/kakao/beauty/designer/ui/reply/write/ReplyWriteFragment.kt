/*
 * Runs a screen for writing a reply to a review. It reads the review from its arguments, passes it
 * to the view model and binds the inflated layout to that model. When the model emits a result,
 * the keyboard is hidden and the activity finishes with RESULT_OK, carrying the review under
 * "RESULT_KEY_REVIEW". The system back button and the toolbar's navigation button both hide the
 * keyboard and ask for confirmation before finishing the activity without setting a result. The
 * lateinit view fields are assigned in onCreateView, so they must not be read before it runs.
 */
package com.kakao.beauty.designer.ui.reply.write

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.model.designer.Review
import dagger.hilt.android.AndroidEntryPoint
import databinding3.ReplyWriteBinding
import event.EventObserver
import app.ui.observeImeVisibility

@AndroidEntryPoint
class ReplyWriteFragment : Hilt_ReplyWriteFragment() {

    companion object {
        /**
         * Puts the review under "REVIEW", the key onViewCreated looks up first.
         */
        fun newInstance(review: Review): ReplyWriteFragment {
            val args = Bundle()
            args.putParcelable("REVIEW", review)
            return ReplyWriteFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: ReplyWriteBinding
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var replyCommentView: EditText

    private val viewModel by viewModels<ReplyWriteViewModel>()



    /**
     * Hides the keyboard using the window token of the view that currently has focus in the
     * activity; when nothing has focus, a null token is passed. If the service is not an
     * InputMethodManager, nothing happens.
     */
    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            val currentFocusView = requireActivity().currentFocus
            hideSoftInputFromWindow(currentFocusView?.windowToken, 0)
        }
    }

    private fun handleBackPressed() {
        hideKeyboard()
        showCancelDialog()
    }

    private fun showCancelDialog() {
        TitleAndMessageDialogFragment.newInstance(
            message = requireContext().getString(ReplyWriteStringIds.cancelDialogMessage),
            negativeButtonText = requireContext().getString(ReplyWriteStringIds.cancelDialogCancelText),
            positiveButtonText = requireContext().getString(ReplyWriteStringIds.cancelDialogOkText),
            onClickPositiveButton = {
                requireActivity().finish()
            }
        )
            .show(childFragmentManager, "TitleAndMessageDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this fragment as the owner means the callback only intercepts back presses while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReplyWriteBinding.bind(
            inflater.inflate(ReplyWriteLayoutIds.fragmentLayoutId, container, false)
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        rootLayout = binding.rootLayout
        nestedScrollView = binding.scrollView
        replyCommentView = binding.includeReplyWrite.replyEditText

        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        viewModel.result.observe(viewLifecycleOwner, EventObserver { review ->
            hideKeyboard()
            val intent = Intent().also {
                it.putExtra("RESULT_KEY_REVIEW", review)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        })

        // Throws IllegalArgumentException when the fragment was created without any arguments.
        val args = requireNotNull(arguments) {
            "Required value was null."
        }
        // If no parcelable is stored under "REVIEW", the bundle is read through
        // ReplyWriteFragmentArgs instead.
        val review = args.getParcelable<Review>("REVIEW") ?: ReplyWriteFragmentArgs.fromBundle(args)
            .review
        viewModel.setReview(review)

        val activity = requireActivity()
        // The bottom button is hidden while the soft keyboard is open
        activity.observeImeVisibility { (isOpen, _) ->
            binding.contentFrame.visibility = if (!isOpen) View.VISIBLE else View.GONE
        }
    }
}
