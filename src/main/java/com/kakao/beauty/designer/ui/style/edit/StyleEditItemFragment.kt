/*
 * Edits one style form on a page nested in a parent fragment. It seeds its view model from the
 * argument form and hands every form the model emits back to the parent as a fragment result.
 * One-shot view-model events become dialogs, toasts and launches of the tag, crop and blur
 * screens, whose results flow back into the view model. Keyboard state comes from a view model
 * scoped to the parent and adjusts this page's scroll and bottom padding.
 */
package com.kakao.beauty.designer.ui.style.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.beauty.common.ui.image.blur.ImageBlurActivity
import com.kakao.beauty.common.ui.image.crop.ImageCropActivity
import com.kakao.beauty.designer.ui.style.tag.StyleTagActivity
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.SelectData
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.designer.StyleTag
import dagger.hilt.android.AndroidEntryPoint
import databinding.StyleEditBinding
import event.EventObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StyleEditItemFragment : Hilt_StyleEditItemFragment() {

    companion object {
    }

    private lateinit var viewDataBinding: StyleEditBinding
    private lateinit var titleAndMessageDialogFragment: TitleAndMessageDialogFragment
    private lateinit var bottomSheetSelectDialogFragment: BottomSheetSelectDialogFragment

    private val viewModel: StyleEditItemViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this page and the parent share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val sharedViewModel: StyleEditSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The launchers are registered as property initializers, which runs before the fragment is
     * created, as the activity result API requires. This one reads the chosen tags as a Parcelable
     * array and drops any entry that is not a StyleTag.
     */
    private val styleTagLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val selected = result.data
            ?.getParcelableArrayExtra("RESULT_KEY_SELECTED_STYLE_TAGS")
            ?.mapNotNull { it as? StyleTag }
            ?.toList()
        // If the result has no data or no array, the current tags stay as they are. An empty array
        // still gives a non-null list and is passed on.
        if (selected != null) {
            viewModel.setStyleTags(selected)
        }
    }

    /**
     * The cropped path is applied only when the crop screen returns one; when there is no returned
     * data, the current image is left unchanged.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("RESULT_KEY_CROPPED_IMAGE")?.let {
            viewModel.setCroppedImagePath(it)
        }
    }

    private val blurLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("RESULT_KEY_BLURRED_IMAGE")?.let {
            viewModel.setBlurredImagePath(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException when there are no arguments at all, and a
        // bundle without the form throws NullPointerException.
        val styleEdit = requireNotNull(arguments).getParcelable<StyleEditForm>("RESULT_KEY_STYLE_EDIT_FORM")
            ?: throw NullPointerException("style edit must not null")

        // A view model that already holds a form keeps it, so edits survive recreation; a new one
        // (first start, or a page or process restored from saved state) loads the argument form.
        if (viewModel.imagePath.value == null) {
            viewModel.loadForm(styleEdit)
        }

        // Collected in the fragment's own scope rather than the view's, so form changes still
        // reach the parent while the view is gone. Each emission replaces the result under the
        // request key, so the parent's listener sees the latest form.
        lifecycleScope.launch {
            viewModel.styleEditForm.collect { form ->
                parentFragmentManager.setFragmentResult(
                    "REQUEST_KEY_STYLE_EDIT",
                    bundleOf("RESULT_KEY_STYLE_EDIT_FORM" to form)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container because the fragment manager adds it. Using
        // the view lifecycle owner stops the layout's observations when the view is destroyed.
        viewDataBinding = StyleEditBinding.inflate(inflater, container, false).apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorLiveData(viewModel.errorLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.container.setDividerDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_horizontal_inset_16dp)
        )

        // Each option becomes a row marked selected when it equals the current choice. The tapped
        // row is turned back into a hair length through its text.
        viewModel.hairLengthOptionsEvent.observe(viewLifecycleOwner, EventObserver { (options, selected) ->
            val selectData = options.map { option ->
                SelectData(option.getHairLengthText(requireContext()), option == selected)
            }
            val title = requireContext().getString(R.string.select_hair_length)
            // A new dialog is built for every event and replaces the previous reference in the
            // field.
            bottomSheetSelectDialogFragment = BottomSheetSelectDialogFragment.createInstance(
                selectDatas = selectData,
                title = title,
                onSelectDataListener = {
                    viewModel.setHairLength(it.toHairLength(requireContext()))
                }
            )
            bottomSheetSelectDialogFragment.show(childFragmentManager, "BottomSheetSelectDialogFragment")
        })

        viewModel.genderMissingEvent.observe(viewLifecycleOwner, EventObserver {
            showToast(R.string.style_edit_gender_missing_message)
        })

        viewModel.hairLengthMissingEvent.observe(viewLifecycleOwner, EventObserver {
            showToast(R.string.style_edit_hair_length_missing_message)
        })

        // The message depends on the kind of change being confirmed, and the model applies the
        // change only after the positive button is tapped.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver { changeType ->
            val message = when (changeType) {
                is StyleEditState.GenderEdit -> requireContext().getString(R.string.style_edit_gender_edit_message)
                StyleEditState.Reset -> requireContext().getString(R.string.style_edit_reset_message)
            }
            titleAndMessageDialogFragment = TitleAndMessageDialogFragment.newInstance(
                message = message,
                onClickPositiveButton = {
                    viewModel.applyConfirmedGender()
                }
            )
            titleAndMessageDialogFragment.show(childFragmentManager, "TitleAndMessageDialogFragment")
        })

        // The event carries a triple of the current tags, gender and hair length, which seed the
        // tag screen.
        viewModel.submitEvent.observe(viewLifecycleOwner, EventObserver {
            val styleTagIntent = StyleTagActivity.createIntent(
                requireContext(),
                selectedStyleTags = it.first,
                selectedGender = it.second,
                selectedHairLength = it.third
            )
            styleTagLauncher.launch(styleTagIntent)
        })

        viewModel.cropEvent.observe(viewLifecycleOwner, EventObserver { imagePath ->
            val cropIntent = ImageCropActivity.createSquareIntent(
                context = requireContext(),
                title = requireContext().getString(R.string.image_crop_toolbar_title),
                imagePath = imagePath
            )
            cropLauncher.launch(cropIntent)
        })

        viewModel.blurEvent.observe(viewLifecycleOwner, EventObserver { imagePath ->
            val blurIntent = ImageBlurActivity.newIntent(
                context = requireContext(),
                title = requireContext().getString(R.string.image_blur_toolbar_title),
                imagePath = imagePath
            )
            blurLauncher.launch(blurIntent)
        })

        // Tied to the view lifecycle so the collector stops before the binding's views are
        // destroyed. For example, if the keyboard appears with height 300 while scrollY is 100,
        // the page scrolls toward 400 and its bottom padding is removed.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.keyboardFlow.collect { (isVisible, height) ->
                if (isVisible) {
                    viewDataBinding.scrollView.smoothScrollTo(0, viewDataBinding.scrollView.scrollY + height)
                    viewDataBinding.container.setPadding(0, 0, 0, 0)
                } else {
                    // Keyboard hidden: reserve bottom space below the content
                    val maxKeyboardHeight = resources.getDimensionPixelSize(R.dimen.height_310)
                    // This padding leaves room below the last field so content can scroll above
                    // the keyboard when it next appears.
                    viewDataBinding.container.setPadding(0, 0, 0, maxKeyboardHeight)
                }
            }
        }
    }
}
