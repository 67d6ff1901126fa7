/*
 * Takes the image items passed in the fragment arguments, hands them to StyleRegisterViewModel,
 * and shows one edit page per result in a ViewPager2 once the upload result arrives. onCreate
 * wires the view model's image-resize function, the loading dialog, back handling and the
 * child-fragment result listener before any view exists. onCreateView binds the layout, and
 * onViewCreated connects page swipes, keyboard visibility and the view model's event flows. The
 * current page is kept in step both ways: swipes report the index to the view model, and its index
 * events move the pager.
 */
package com.kakao.beauty.designer.ui.style.edit.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.kakao.beauty.designer.ui.base.BaseFragment
import com.kakao.beauty.designer.ui.style.edit.StyleEditLayout
import com.kakao.beauty.designer.ui.style.edit.StyleEditPagerAdapter
import com.kakao.beauty.designer.ui.style.edit.StyleEditSharedViewModel
import com.kakao.beauty.designer.ui.style.edit.StyleEditStrings
import com.kakao.beauty.designer.ui.widget.dialog.LoadingDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.model.ImageItem
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.util.resizeToTempFile
import dagger.hilt.android.AndroidEntryPoint
import databinding.RegisterBinding
import event.EventObserver
import app.ui.observeImeVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * description : [StyleRegisterFragment]는 스타일 등록의 이미지 업로드 프레그먼트입니다.
 */
@AndroidEntryPoint
class StyleRegisterFragment : Hilt_StyleRegisterFragment() {

    private val registerViewModel by viewModels<StyleRegisterViewModel>()
    /**
     * Scoped to this fragment and used here only to receive keyboard visibility and height.
     */
    private val itemViewModel by viewModels<StyleEditSharedViewModel>()

    private lateinit var viewDataBinding: RegisterBinding

    private lateinit var loadingDialog: LoadingDialogFragment

    private lateinit var pagerAdapter: StyleEditPagerAdapter
    private lateinit var itemPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model calls this later to turn an image path string into a Uri, resize it into
        // a temporary file and get that file's absolute path back. It calls requireContext at that
        // moment, so it throws if invoked while the fragment is detached.
        registerViewModel.imagePathToFilePath = { imagePath ->
            requireContext().resizeToTempFile(
                imagePath.toUri()
            ).absolutePath
        }
        loadingDialog = LoadingDialogFragment()
        // Collected in the fragment's own lifecycle scope, not the view's, so loading state is
        // followed even without a view. True shows the dialog; false dismisses it while allowing
        // state loss, so a dismiss after state is saved does not throw.
        lifecycleScope.launch {
            registerViewModel.uploadLoadingEvents.collect {
                if (it) loadingDialog.show(childFragmentManager, "LoadingDialogFragment")
                else loadingDialog.dismissAllowingStateLoss()
            }
        }
        // 뷰모델에 이미지 정보 넘겨줌.
        val imageItems =
            requireNotNull(arguments).getParcelableArrayList<ImageItem>("key_image_items")?.toList()
                ?: emptyList()
        // Missing arguments throw through requireNotNull, but a missing image list becomes an
        // empty list.
        registerViewModel.bindStyleEditForms(imageItems)

        // Always enabled, so system back never leaves directly; the view model decides and answers
        // through backPressedEvents.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    registerViewModel.onBackPressed()
                }
            })
        // Edit pages hosted by the child fragment manager report edited forms here. A result
        // without a form throws and crashes rather than being ignored.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_STYLE_EDIT",
            this
        ) { _, bundle ->
            val styleEditForm =
                bundle.getParcelable<StyleEditForm>("RESULT_KEY_STYLE_EDIT_FORM")
                    ?: throw NullPointerException("styleEditForm must be not null")
            registerViewModel.updateStyleEditForm(styleEditForm)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(StyleEditLayout.styleRegister, container, false)
        viewDataBinding = RegisterBinding.bind(root).apply {
            viewModel = registerViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        this.itemPager = viewDataBinding.viewPager
        setErrorLiveData(registerViewModel.errorLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                registerViewModel.setCurrentIndex(position)
            }
        })
        requireActivity().observeImeVisibility { (isVisible, height) ->
            viewDataBinding.frameLayout.isVisible = !isVisible
            itemViewModel.onReceiveKeyboardData(isVisible, height)
        }
        viewDataBinding.toolbar.setNavigationOnClickListener {
            registerViewModel.onBackPressed()
        }

        // Each upload result replaces the adapter. Setting the offscreen limit to the list size
        // keeps every page created, so a form with three items keeps all three edit pages alive
        // while swiping.
        registerViewModel.uploadResult.observe(viewLifecycleOwner, EventObserver {
            pagerAdapter = StyleEditPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, it)
            itemPager.adapter = pagerAdapter
            itemPager.offscreenPageLimit = it.size
        })
        // Collected in the view lifecycle scope, so these collectors stop when the view is
        // destroyed and start again with the next view.
        observeEvent(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvent(scope: CoroutineScope) {
        // 등록 완료 이벤트(스타일 목록 업데이트 플래그를 포함한 결과 전송)
        scope.launch {
            registerViewModel.uploadCompleteEvents.collect {
                // Returns RESULT_OK with the emitted value under the update-style-list extra, then
                // closes the activity.
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("REQUEST_KEY_UPDATE_STYLE_LIST", it)
                )
                requireActivity().finish()
            }
        }
        // 백프레스 이벤트
        scope.launch {
            registerViewModel.backPressedEvents.collect {
                // Only the positive button is handled: it finishes the activity without setting a
                // result.
                TitleAndMessageDialogFragment.newInstance(
                    message = requireContext().getString(StyleEditStrings.discardMessage),
                    positiveButtonText = requireContext().getString(StyleEditStrings.discardPositive),
                    negativeButtonText = requireContext().getString(StyleEditStrings.discardNegative),
                    onClickPositiveButton = {
                        requireActivity().finish()
                    }
                ).show(childFragmentManager, "TitleAndMessageDialogFragment")
            }
        }
        scope.launch {
            registerViewModel.indexChangedEvents.collect {
                // Moving the pager fires onPageSelected, which reports the same index back through
                // setCurrentIndex.
                itemPager.setCurrentItem(it, true)
            }
        }
        scope.launch {
            registerViewModel.completeClickedEvents.collect {
                showToast(StyleEditStrings.completeToast)
            }
        }
    }

    companion object
}
