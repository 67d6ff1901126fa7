/*
 * Shows a non-draggable bottom sheet listing SelectData entries, with an optional title and single
 * or multi selection. The factory puts the list, title and mode into the arguments and sets the
 * two result callbacks directly on the fragment. onCreate passes the arguments to the view model
 * once, and the adapter sends item events to that view model. onViewCreated renders the view
 * model's list and collects its two result flows. Each result is passed to the matching callback,
 * and then the dialog dismisses itself.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kakao.beauty.designer.ui.common.CommonResourceIds
import com.kakao.beauty.util.AnimatorUtil
import dagger.hilt.android.AndroidEntryPoint
import app.binding.dialog.BottomSheetSelectDialogBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomSheetSelectDialogFragment : Hilt_BottomSheetSelectDialogFragment() {
    private val viewModelDelegate: BottomSheetSelectDialogViewModel by viewModels()
    private val viewModel: BottomSheetSelectDialogViewModel
        get() = viewModelDelegate
    private lateinit var viewDataBinding: BottomSheetSelectDialogBinding
    private lateinit var adapter: SelectDataAdapter
    /**
     * Set only by createInstance and not stored in the arguments, so every call site uses ?.invoke
     * and a null listener just skips the callback.
     */
    private var selectDataListener: ((String) -> Unit)? = null
    private var selectDatasListener: ((List<String>) -> Unit)? = null

    /**
     * Back presses and outside taps go through the same view model path as the close button,
     * before the default cancel handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onClickCloseButton()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireNotNull(arguments)

        // The view model outlives configuration changes, so setup runs only on first creation;
        // running it again would reset the user's current selection.
        if (savedInstanceState == null) {
            // A missing list becomes empty, a missing title becomes "", and a missing mode means
            // single select.
            val buttonDatas = bundle.getParcelableArrayList<SelectData>(KEY_SET_SELECT_DATAS).orEmpty()
            val title = bundle.getString(KEY_SET_BOTTOM_SHEET_DIALOG_TITLE, "")
            val isMultiple = bundle.getBoolean(KEY_SET_IS_MULTIPLE, false)
            viewModel.setupDialog(selectDatas = buttonDatas, title = title, isMultiSelect = isMultiple)
        }
        // The adapter is rebuilt on every onCreate, and the view model acts as its event listener,
        // so checks and clicks reach view model state and not the fragment.
        adapter = SelectDataAdapter(eventListener = viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = BottomSheetSelectDialogBinding.inflate(inflater, container, false)
        with(viewDataBinding) {
            setViewModel(this@BottomSheetSelectDialogFragment.viewModel)
            // The view lifecycle stops LiveData bindings when the view is destroyed, even though
            // the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectDataListView = viewDataBinding.itemList
        selectDataListView.adapter = adapter
        (selectDataListView.itemAnimator as? SimpleItemAnimator)?.let(AnimatorUtil::disableItemAnimatorDurations)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only an insert starting at 0, such as the first list filling an empty adapter,
                // scrolls to the first checked item. If item 5 is checked, the list scrolls to 5;
                // index 0 is already visible, and -1 means nothing is checked.
                if (positionStart == 0) {
                    val index = adapter.currentList.indexOfFirst { it.isChecked }
                    if (index > 0) {
                        viewDataBinding.itemList.scrollToPosition(index)
                    }
                }
            }
        })
        viewModel.selectDataList.observe(viewLifecycleOwner) {
            // Lists of 7 or more items get a fixed height from a dimension resource, and shorter
            // lists keep the layout's height. The height is not reset if the list later drops
            // below 7.
            if (it.size >= 7) {
                selectDataListView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = resources.getDimensionPixelOffset(CommonResourceIds.selectListHeight)
                }
            }
            adapter.submitList(it)
        }

        // collect suspends until the scope ends, so each flow needs its own child coroutine to be
        // collected at the same time.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.selectedNames.collect { benefitIds ->
                    selectDatasListener?.invoke(benefitIds)
                    // Allowing state loss keeps the dismiss from failing if a result arrives after
                    // the fragment's state was saved.
                    dismissAllowingStateLoss()
                }
            }
            launch {
                viewModel.clickedName.collect { diseaseId ->
                    selectDataListener?.invoke(diseaseId)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        private const val KEY_SET_SELECT_DATAS = "KEY_SET_SELECT_DATAS"
        private const val KEY_SET_BOTTOM_SHEET_DIALOG_TITLE = "KEY_SET_BOTTOM_SHEET_DIALOG_TITLE"
        private const val KEY_SET_IS_MULTIPLE = "KEY_SET_IS_MULTIPLE"

        /**
         * BottomSheetSelectDialogFragment 생성 팩토리 메서드.
         *
         * 버튼으로 구성된 BottomSheet 형태의 선택 Dialog
         *
         * @param selectDatas 버튼 데이터 리스트
         * @param title 리스트 위젯 타이틀
         * @param onSelectDataListener 버튼 선택 후 콜백. [isMultiple] 가 false 일때 사용
         * @param onSelectDatasListener 버튼 선택 후 콜백. [isMultiple] 가 true 일때 사용
         *
         * @return BottomSheetSelectDialogFragment
         */
        fun createInstance(
            selectDatas: List<SelectData>,
            title: String,
            isMultiple: Boolean = false,
            onSelectDataListener: ((String) -> Unit) = {},
            onSelectDatasListener: ((List<String>) -> Unit) = {},
        ): BottomSheetSelectDialogFragment {
            // The keys match the ones onCreate reads back, and the list is copied into an
            // ArrayList for the bundle.
            val bundle = bundleOf(
                KEY_SET_SELECT_DATAS to ArrayList(selectDatas),
                KEY_SET_BOTTOM_SHEET_DIALOG_TITLE to title,
                KEY_SET_IS_MULTIPLE to isMultiple,
            )
            return BottomSheetSelectDialogFragment().apply {
                arguments = bundle
                selectDataListener = onSelectDataListener
                selectDatasListener = onSelectDatasListener
            }
        }
    }
}
