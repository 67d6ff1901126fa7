/*
 * Hosts a three-column grid of style photos that stacks four adapters: a count header, an ad
 * banner, an add-photo tile and a paged photo list, all fed by StyleViewModel. The adapters are
 * built in onCreate, so they outlive each view. onViewCreated then wires the grid and subscribes
 * to the view model and to the parent's SharedMainViewModel. Gallery access runs from a view-model
 * event to a runtime permission request, then to the photo picker or a denial dialog. The denial
 * dialog can open app settings, and returning from settings re-checks the permission. Edit and
 * picker screens share one launcher, and a true update flag in their result refreshes the paged
 * list.
 */
package com.kakao.beauty.designer.ui.style

import adbanner.AdBannerContainerAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.designer.ui.base.BaseFragment
import com.kakao.beauty.designer.ui.main.share.SharedMainViewModel
import com.kakao.beauty.designer.ui.style.edit.StyleEditActivity
import com.kakao.beauty.designer.ui.style.photo.PhotoAdapter
import com.kakao.beauty.designer.ui.style.photo.StylePhotoAdapter
import com.kakao.beauty.designer.ui.style.photo.StylePhotoEmpty
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerActivity
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.style.databinding.StyleBinding
import event.EventObserver
import kotlinx.coroutines.launch
import designer.adapter.StyleCountContainerAdapter

@AndroidEntryPoint
class StyleFragment : Hilt_StyleFragment() {

    private val styleViewModel: StyleViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent.
     * requireParentFragment() throws if this fragment is not nested.
     */
    private val sharedMainViewModel by viewModels<SharedMainViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var viewDataBinding: StyleBinding

    /**
     * Holds the four section adapters in order, so positions run from the count header through the
     * banner and add tile, then the paged photos.
     */
    private lateinit var stylePhotoItemAdapter: ConcatAdapter
    private lateinit var adBannerContainerAdapter: AdBannerContainerAdapter
    private lateinit var styleCountContainerAdapter: StyleCountContainerAdapter
    private lateinit var addStylePhotoItemAdapter: StylePhotoAdapter
    private lateinit var stylePhotoAdapter: PhotoAdapter

    /**
     * Chosen once per instance. API 33 and above use the media-images permission, and older
     * releases use external storage read access.
     */
    private val galleryPermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    /**
     * Checked against the host activity, so it must only be called while the fragment is attached.
     */
    private fun hasGalleryPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            galleryPermission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Must run before onViewCreated, which assigns stylePhotoItemAdapter to the RecyclerView.
     * Calling it from onCreate keeps the same adapter instances across view recreation. Three of
     * the four section adapters receive styleViewModel.
     */
    private fun initAdapters() {
        styleCountContainerAdapter = StyleCountContainerAdapter()
        adBannerContainerAdapter = AdBannerContainerAdapter(styleViewModel)
        addStylePhotoItemAdapter = StylePhotoAdapter(styleViewModel)
        stylePhotoAdapter = PhotoAdapter(styleViewModel)

        stylePhotoItemAdapter = ConcatAdapter(
            styleCountContainerAdapter,
            adBannerContainerAdapter,
            addStylePhotoItemAdapter,
            stylePhotoAdapter,
        )
    }

    /**
     * Launchers are created as field initializers, so registration happens at construction, before
     * the fragment is started, as the Activity Result API requires. This one serves both the edit
     * screen and the photo picker.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditResult(result)
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPermissionSettingsReturned(result)
        }

    /**
     * Proceeds to the picker only if every requested permission was granted. One false entry shows
     * the denial dialog instead.
     */
    private fun handlePermissionResult(map: Map<String, Boolean>) {
        if (map.values.all { it }) {
            styleViewModel.sendPhotoCountEvent()
        } else {
            showGalleryPermissionDeniedDialog()
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            handlePermissionResult(map)
        }

    private fun observeNavigate() {
        // Whatever the event's name, its handler requests the gallery permission, using the same
        // version split as galleryPermission. The result arrives in handlePermissionResult.
        styleViewModel.pagingRefreshEventLiveData.observe(viewLifecycleOwner, EventObserver {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
            } else {
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        })

        // Opens the edit screen for the selected styles. Its result is handled by onEditResult.
        styleViewModel.selectedStylesEventLiveData.observe(viewLifecycleOwner, EventObserver { styles ->
            val intent = StyleEditActivity.createUpdateIntent(requireContext(), styles)
            activityLauncher.launch(intent)
        })

        styleViewModel.bannerLinkEventLiveData.observe(viewLifecycleOwner, EventObserver {
            navigateToLink(it)
        })

        // Reached after the permission is granted. The event's value is passed to the picker
        // intent.
        styleViewModel.photoCountEventLiveData.observe(viewLifecycleOwner, EventObserver {
            val intent = StylePhotoPickerActivity.createIntent(requireContext(), it)
            activityLauncher.launch(intent)
        })
    }

    private fun observeSharedMainViewModelEvent() {
        // Each scroll-to-top event from the parent is forwarded as a request to emit the current
        // selection.
        sharedMainViewModel.scrollToTopEventsLiveData.observe(viewLifecycleOwner, EventObserver {
            styleViewModel.emitSelectedStyles()
        })
        // The selection bar's delete button (MainViewModel.requestBreakTime) asks for confirmation.
        sharedMainViewModel.deleteStylesEventsLiveData.observe(viewLifecycleOwner, EventObserver {
            // The deletion is not performed here. The view model's completed event drives the
            // confirmation dialog in observeStyle, and only its positive button calls
            // deleteStyles.
            styleViewModel.sendDeleteCompletedEvent()
        })
        // A refresh from the parent becomes a dismiss event, which observeStyle turns into a
        // paging refresh.
        sharedMainViewModel.refreshEventsLiveData.observe(
            viewLifecycleOwner,
            EventObserver { styleViewModel.sendDismissEvent() }
        )
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-added on the next onViewCreated.
     */
    private fun observeStyle() {
        with(styleViewModel) {
            // The header adapters each get a one-element list, so each header section shows at
            // most one row.
            bannerLiveData.observe(viewLifecycleOwner) { banner ->
                adBannerContainerAdapter.submitList(listOf(banner))
            }

            photoCountLiveData.observe(viewLifecycleOwner) { count ->
                styleCountContainerAdapter.submitList(listOf(count))
            }

            // The add-photo tile is submitted only once loading completes, so it does not appear
            // before data is loaded.
            loadCompletedLiveData.observe(viewLifecycleOwner) {
                addStylePhotoItemAdapter.submitList(listOf(StylePhotoEmpty))
            }

            // submitData is tied to the view lifecycle, so paging collection stops with the view.
            getPagingData().observe(viewLifecycleOwner) {
                stylePhotoAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }

            navigationEvents.observe(viewLifecycleOwner, EventObserver {
                stylePhotoAdapter.clearSelections()
            })

            items.observe(viewLifecycleOwner) {
                stylePhotoAdapter.updateItems(it)
            }

            // Observed directly, not through EventObserver, and it shows a notice dialog with only
            // the positive button.
            messageEvents.observe(viewLifecycleOwner) {
                TitleAndMessageDialogFragment.newInstance(
                    message = requireContext().getString(StringResources.noticeMessage),
                    visibleNegativeButton = false
                ).show(childFragmentManager, "TitleAndMessageDialogFragment")
            }

            dismissEventLiveData.observe(viewLifecycleOwner, EventObserver {
                stylePhotoAdapter.refresh()
            })

            // Confirmation before deletion. Declining leaves the styles untouched.
            deleteCompletedEventLiveData.observe(viewLifecycleOwner, EventObserver {
                TitleAndMessageDialogFragment.newInstance(
                    message = requireContext().getString(StringResources.deleteStylesMessage),
                    onClickPositiveButton = {
                        styleViewModel.deleteStyles()
                    }
                ).show(
                    childFragmentManager,
                    "TitleAndMessageDialogFragment"
                )
            })

            // The limit count from the event is formatted into the message.
            limitReachedEventLiveData.observe(viewLifecycleOwner, EventObserver { limitCount ->
                TitleAndMessageDialogFragment.newInstance(
                    message = requireContext().getString(StringResources.styleLimitMessage, limitCount),
                    visibleNegativeButton = false
                ).show(
                    childFragmentManager,
                    "TitleAndMessageDialogFragment"
                )
            })

            hasSelectedStylesLiveData.observe(viewLifecycleOwner) { hasSelected ->
                applyBottomPadding(hasSelected)
            }
        }
    }

    /**
     * When hasSelected is true, the grid gets bottom padding of the dimension
     * StyleColorIds.COLOR_FIRST and the parent's loading state is set to true. When it is false,
     * the padding is 0 and the state is false. Left and top padding are always reset to 0.
     */
    private fun applyBottomPadding(hasSelected: Boolean) {
        sharedMainViewModel.setLoadingState(hasSelected)
        viewDataBinding.recyclerView.setPadding(
            0,
            0,
            0,
            if (hasSelected) {
                resources.getDimensionPixelSize(StyleColorIds.COLOR_FIRST)
            } else {
                0
            })
    }

    private fun onEditResult(it: ActivityResult) {
        // A missing result intent yields null, and only an explicit true extra triggers the
        // refresh. Cancelled screens therefore change nothing.
        if (it.data?.getBooleanExtra("REQUEST_KEY_UPDATE_STYLE_LIST", false) == true) {
            styleViewModel.sendDismissEvent()
        }
    }

    /**
     * The settings screen returns no permission result, so the result code is ignored and the
     * permission is re-checked directly.
     */
    private fun onPermissionSettingsReturned(it: ActivityResult) {
        if (hasGalleryPermission())
            styleViewModel.sendPhotoCountEvent()
    }

    /**
     * The positive button opens this app's details page in system settings, using a package URI
     * built from the context's package name. The negative button only dismisses.
     */
    private fun showGalleryPermissionDeniedDialog() {
        TitleAndMessageDialogFragment.newInstance(
            title = requireContext().getString(StringResources.galleryPermissionTitle),
            message = requireContext().getString(StringResources.galleryPermissionMessage),
            button = true,
            positiveButtonText = requireContext().getString(StringResources.galleryPermissionPositiveButton),
            negativeButtonText = requireContext().getString(StringResources.galleryPermissionNeutralButton),
            onClickPositiveButton = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:${requireContext().packageName}")
                settingsLauncher.launch(intent)
            }
        ).show(
            childFragmentManager,
            "TitleAndMessageDialogFragment"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()

        // Bound to the fragment lifecycle, not the view's, so both collectors run from creation
        // until the fragment is destroyed, even while no view exists. Each shop change reloads
        // data, and each page selection calls finishRefresh.
        lifecycleScope.launch {
            launch {
                sharedMainViewModel.shopChangeFlow.collect {
                    styleViewModel.loadData()
                }
            }
            launch {
                sharedMainViewModel.pageSelectedFlow.collect {
                    styleViewModel.finishRefresh()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = StyleBinding.bind(
            inflater.inflate(
                StyleLayoutIds.FRAGMENT_STYLE,
                container,
                false
            )
        )
        with(viewDataBinding) {
            viewModel = styleViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Hands the view model's error and toast streams to BaseFragment's handlers.
        setErrorLiveData(styleViewModel.errorLiveData)
        setToastResLiveData(styleViewModel.toastResLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zero durations for every animation make list changes appear instantly. The cast skips
        // this if the animator is not a SimpleItemAnimator.
        with(viewDataBinding.recyclerView) {
            (itemAnimator as? SimpleItemAnimator)?.apply {
                removeDuration = 0L
                changeDuration = 0L
                addDuration = 0L
                moveDuration = 0L
            }
            adapter = stylePhotoItemAdapter

            // The spacing decoration uses 3 columns to match the GridLayoutManager below. Both
            // counts must change together.
            val marginDecoration =
                view.resources.getDimensionPixelSize(StyleColorIds.COLOR_SECOND)
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    marginDecoration
                )
            )
            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            // The custom span lookup controls how many of the 3 spans each row takes.
            layoutManager.spanSizeLookup = HeaderSpanSizeLookup()
            this.layoutManager = layoutManager
        }

        // While a refresh is in progress, setSelectAll receives true, and it receives false
        // otherwise. A refresh error is forwarded to the view model, and append or prepend errors
        // are ignored here.
        stylePhotoAdapter.addLoadStateListener { loadStates ->
            val disableSelectAll = loadStates.refresh is LoadState.Loading
            styleViewModel.setSelectAll(disableSelectAll)
            (loadStates.refresh as? LoadState.Error)?.let {
                styleViewModel.sendErrorWhenRefresh(it.error)
            }
        }

        // Registered after the adapters and layout are attached, so the first emissions land in a
        // configured list.
        observeStyle()
        observeNavigate()
        observeSharedMainViewModelEvent()
    }

}
