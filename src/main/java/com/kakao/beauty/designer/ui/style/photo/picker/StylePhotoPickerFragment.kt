/*
 * Lets the user pick photos from device image buckets in a three-column paged grid, then hands the
 * chosen images to the style editor and passes its result back to the hosting activity. onCreate
 * builds the adapter and asks the view model for buckets, and onViewCreated wires the view model's
 * LiveData to the grid, the bucket popup menu and dialogs. The bucket popup is driven by the view
 * model's sheetOpen state in both directions: the state shows or dismisses it, and dismissal
 * reports back through closeSheet.
 */
package com.kakao.beauty.designer.ui.style.photo.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.designer.R
import com.kakao.beauty.designer.ui.style.edit.StyleEditActivity
import com.kakao.beauty.designer.ui.style.photo.PhotoAdapter
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.StylePhotoPickerBinding
import decoration.GridSpacingItemDecoration
import event.EventObserver
import gallery.ImageBucket

@AndroidEntryPoint
class StylePhotoPickerFragment : Hilt_StylePhotoPickerFragment() {

    companion object {
        /**
         * Column count handed to the spacing decoration.
         */
        private const val SPAN_COUNT = 3
    }

    private lateinit var viewDataBinding: StylePhotoPickerBinding
    private val viewModel: StylePhotoPickerViewModel by viewModels()

    private lateinit var popupMenu: PopupMenu
    private lateinit var imageBucketTextView: TextView
    private lateinit var stylePhotoListView: RecyclerView
    private lateinit var stylePhotoAdapter: PhotoAdapter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; results arrive in handleEditResult.
     */
    private val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleEditResult,
        )

    private fun initAdapter() {
        stylePhotoAdapter = PhotoAdapter(viewModel)
    }

    private fun loadImageBuckets(totalCount: Int) {
        // For buckets Camera(10) and Screenshots(5), the lambda yields All(15), Camera(10),
        // Screenshots(5), since camera holds Camera and the last filter drops it.
        viewModel.loadImageBuckets(totalCount) { imageBuckets ->
            val all =
                ImageBucket(
                    requireContext().getString(R.string.all_image_bucket_name),
                    Long.MIN_VALUE,
                    imageBuckets.sumOf { it.count },
                )
            // "All" first, then the camera buckets, then everything except the last camera bucket
            val camera = imageBuckets.filter { it.name.equals("camera", ignoreCase = true) }
            (
                listOf(
                    all,
                ) + camera
            ) + imageBuckets.filter { it != camera.lastOrNull() }
        }
    }

    private fun handleEditResult(result: ActivityResult) {
        // A missing result intent or missing extra both give false.
        val shouldUpdateStyleList =
            result.data?.getBooleanExtra(
                "REQUEST_KEY_UPDATE_STYLE_LIST",
                false,
            ) == true

        // Reports RESULT_OK to the host whatever result code the editor returned, carrying only
        // the update flag.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("REQUEST_KEY_UPDATE_STYLE_LIST", shouldUpdateStyleList)
            },
        )
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
        // requireNotNull throws if the fragment was created without arguments; getInt gives 0 when
        // the key is absent.
        loadImageBuckets(
            requireNotNull(arguments).getInt("KEY_TOTAL_STYLE_COUNT"),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewDataBinding =
            StylePhotoPickerBinding.inflate(inflater, container, false).apply {
                viewModel = this@StylePhotoPickerFragment.viewModel
                // Lets the layout's data bindings observe the view model's LiveData for the view's
                // lifetime.
                lifecycleOwner = viewLifecycleOwner
            }
        setToolbar(viewDataBinding.toolbar)
        imageBucketTextView = viewDataBinding.countText
        stylePhotoListView = viewDataBinding.photoList
        return viewDataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val contextThemeWrapper =
            ContextThemeWrapper(view.context, R.style.StylePhotoPickerPopupMenu)
        popupMenu =
            PopupMenu(
                contextThemeWrapper,
                viewDataBinding.countText,
                Gravity.BOTTOM or Gravity.START,
            ).apply {
                // Keeps sheetOpen in step when the menu closes by an outside tap or back press
                // rather than through the view model.
                setOnDismissListener { viewModel.closeSheet() }
            }
        (stylePhotoListView.itemAnimator as? SimpleItemAnimator)?.apply {
            removeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
        }
        stylePhotoListView.adapter = stylePhotoAdapter
        val spacing = view.resources.getDimensionPixelSize(R.dimen.style_photo_item_spacing)
        stylePhotoListView.addItemDecoration(
            GridSpacingItemDecoration(spanCount = SPAN_COUNT, spacing = spacing, includeEdge = false),
        )
        stylePhotoAdapter.addLoadStateListener { loadStates ->
            val isRefreshing = loadStates.refresh is LoadState.Loading
            // Passes true while a refresh load is in progress and false once it settles or fails.
            viewModel.setSelectAll(isRefreshing)
        }
        viewModel.buckets.observe(viewLifecycleOwner) {
            for (bucket in it) {
                // Items are added on each emission; the menu is not cleared first.
                popupMenu.menu
                    .add("${bucket.name} (${bucket.count})")
                    .setOnMenuItemClickListener {
                        viewModel.selectBucket(bucket)
                        // Returning true marks the click as handled.
                        true
                    }
            }
        }
        viewModel.selectedBucket.observe(viewLifecycleOwner) {
            imageBucketTextView.text = it.name
        }
        viewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            stylePhotoAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
        // EventObserver handles each event once, so rotation does not clear selections again.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            stylePhotoAdapter.clearSelections()
        })
        viewModel.items.observe(viewLifecycleOwner) {
            stylePhotoAdapter.updateItems(it)
        }
        viewModel.messageEvents.observe(viewLifecycleOwner) {
            TitleAndMessageDialogFragment.newInstance(
                message = requireContext().getString(R.string.error_unknown),
                cancelable = false,
            ).show(childFragmentManager, "TitleAndMessageDialogFragment")
        }
        // True opens the bucket menu and false closes it; the anchor text's selected state mirrors
        // this.
        viewModel.sheetOpen.observe(viewLifecycleOwner) {
            if (it) {
                popupMenu.show()
            } else {
                popupMenu.dismiss()
            }
            imageBucketTextView.isSelected = it
        }
        viewModel.selectedImages.observe(viewLifecycleOwner, EventObserver {
            // The editor's result returns through editLauncher to handleEditResult, which closes
            // this screen.
            val intent = StyleEditActivity.createRegisterIntent(view.context, it)
            editLauncher.launch(intent)
        })
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver {
            // Confirmation dialog; only the positive button calls publishSelectedImages.
            TitleAndMessageDialogFragment.newInstance(
                title = requireContext().getString(R.string.style_add_photo_save_title),
                message = requireContext().getString(R.string.style_add_photo_save_notice),
                onClickPositiveButton = {
                    viewModel.publishSelectedImages()
                },
            ).show(childFragmentManager, "TitleAndMessageDialogFragment")
        })
        viewModel.limitExceeded.observe(viewLifecycleOwner, EventObserver { limitCount ->
            showToast(text = requireContext().getString(R.string.over_upload_count, limitCount))
        })
    }
}
