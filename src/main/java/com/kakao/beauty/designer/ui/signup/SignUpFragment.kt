/*
 * Runs the sign-up screen by binding a sign-up view model and a mobile verification view model to
 * the inflated layout, feeding a clause list through an adapter and reacting to one-shot events
 * from both models. Errors and toast resources from the two models are merged into single streams
 * handed to the base class. A clause click opens its content URL in a web view destination, while
 * a sign-up event returns an OK result to the hosting activity and finishes it. Both system back
 * and toolbar navigation call clearSignUpEvent instead of leaving directly.
 */
package com.kakao.beauty.designer.ui.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel
import com.kakao.beauty.util.AnimatorUtil
import event.Event
import event.EventObserver
import app.databinding.signup.SignUpBinding

class SignUpFragment : Hilt_SignUpFragment() {
    private lateinit var viewDataBinding: SignUpBinding

    private val signUpViewModel by viewModels<SignUpViewModel>()
    private val mobileVerificationViewModel by viewModels<MobileVerificationViewModel>()

    private lateinit var signUpAdapter: ServiceClauseAdapter
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var serviceClauseListView: RecyclerView
    private lateinit var contentsLayout: LinearLayout

    /**
     * Enabled from construction, so while the fragment is started every system back press goes to
     * clearSignUpEvent instead of the default pop or finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            signUpViewModel.clearSignUpEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance, so the same adapter is reattached to the list each
        // time the view is recreated.
        signUpAdapter = ServiceClauseAdapter(signUpViewModel)
        // Tied to the fragment as lifecycle owner, so the callback is dropped automatically when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = SignUpBinding.inflate(inflater, container, false).apply {
            this.signUpViewModel = this@SignUpFragment.signUpViewModel
            this.mobileViewModel = this@SignUpFragment.mobileVerificationViewModel
            // The view lifecycle, not the fragment, so bound LiveData stops updating once the view
            // is torn down.
            this.lifecycleOwner = this@SignUpFragment.viewLifecycleOwner
        }
        // Each mediator forwards whichever source emitted last, so one observer in the base class
        // sees events from both models.
        setErrorLiveData(MediatorLiveData<Event<Exception>>().apply {
            addSource(signUpViewModel.errorLiveData) { value = it }
            addSource(mobileVerificationViewModel.errorLiveData) { value = it }
        })
        setToastResLiveData(MediatorLiveData<Event<Int>>().apply {
            addSource(signUpViewModel.toastResLiveData) { value = it }
            addSource(mobileVerificationViewModel.toastResLiveData) { value = it }
        })
        // These lateinit fields must be set here, before onViewCreated reads them.
        appBarLayout = viewDataBinding.appBar
        serviceClauseListView = viewDataBinding.list
        contentsLayout = viewDataBinding.container

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (serviceClauseListView.itemAnimator as? SimpleItemAnimator)?.apply {
            AnimatorUtil.disableItemAnimatorDurations(this)
        }

        serviceClauseListView.adapter = signUpAdapter

        // Formats the number with the device locale's grouping as the user types.
        viewDataBinding.includedMobile.phoneInput.addTextChangedListener(
            PhoneNumberFormattingTextWatcher()
        )

        // Show the sign-up button only while the layout has not shrunk
        viewDataBinding.root.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            viewDataBinding.footerFrame.isVisible = bottom >= oldBottom
        }

        // submitList diffs the new clause list against the current one on a background thread
        // before updating rows.
        signUpViewModel.serviceClauses.observe(viewLifecycleOwner) {
            signUpAdapter.submitList(it)
        }
        signUpViewModel.clauseClickEvent.observe(viewLifecycleOwner, EventObserver {
            AnimatorUtil.hideSoftInput(requireActivity())
            // Clauses without a content URL only hide the keyboard and navigate nowhere.
            it.contentUrl?.also { url ->
                findNavController().navigate(
                    SignUpFragmentDirections.toWebViewDirections(url, it.title)
                )
            }
        })
        signUpViewModel.signUpEvent.observe(viewLifecycleOwner, EventObserver {
            AnimatorUtil.hideSoftInput(requireActivity())
            val intent = Intent()
            // The event payload travels back to the caller under this key alongside RESULT_OK.
            intent.putExtra("RESULT_KEY_SUCCESS_SIGNUP", it)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        })
        mobileVerificationViewModel.messageEventLiveData.observe(viewLifecycleOwner, EventObserver {
            // Each message event overwrites whatever the sign-up input currently holds.
            signUpViewModel.inputText.value = it
        })

        viewDataBinding.toolbar.setNavigationOnClickListener {
            signUpViewModel.clearSignUpEvent()
        }
    }
}
