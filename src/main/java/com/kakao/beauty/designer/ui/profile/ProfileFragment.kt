/*
 * Hosts the profile editing screen. It binds the layout to ProfileViewModel, sends user actions to
 * the view model and turns the view model's flows into navigation, dialogs and an activity result.
 * A profile loads once a parent fragment posts a result under REQUEST_KEY_PROFILE. Changing the
 * photo runs a fixed chain: changePhotoEvents emits, the permission launcher asks for gallery
 * access, the picker returns a Uri, the crop activity returns a file path, and the view model
 * receives a resize lambda. Back presses from the system and the toolbar both go to the view
 * model, and its backPressedFlow closes the activity.
 */
package com.kakao.beauty.designer.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ProfileFragmentBinding
import app.ui.observeImeVisibility
import com.kakao.beauty.common.ui.image.crop.ImageCropActivity
import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import com.kakao.beauty.designer.ui.widget.dialog.LoadingDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.select.SelectData
import com.kakao.beauty.util.resizeToTempFile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Scoped to this fragment, so its state survives configuration changes but is cleared when the
     * fragment is destroyed for good.
     */
    private val viewModel : ProfileViewModel  by viewModels()

    /**
     * Assigned in onCreateView and read by the IME callback, so it must not be touched before the
     * view exists.
     */
    private lateinit var viewDataBinding: ProfileFragmentBinding

    /**
     * Created once in onCreate and reused, so every loadingStates emission shows or dismisses this
     * same instance.
     */
    private lateinit var loadingDialog: LoadingDialogFragment

    /**
     * Registered during construction, because the Activity Result API needs registration before
     * the fragment is created. A cancelled crop, or a result without the path extra, leaves the
     * profile unchanged. Otherwise the resize runs inside the lambda given to the view model, so
     * the view model decides when it runs.
     */
    private val imageCropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("RESULT_KEY_CROPPED_IMAGE")?.let { imagePath ->
            viewModel.onCompletedEditImage { requireContext().resizeToTempFile(Uri.parse(imagePath)) }
        }
    }

    // Opens the gallery only when every requested permission was granted
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val isGranted = results.values.all { it }
        when {
            // all() on an empty map is true, so an empty result also opens the gallery.
            isGranted -> galleryLauncher.launch("image/*")
            else -> showGalleryPermissionDeniedDialog()
        }
    }

    /**
     * From Android 13 images need READ_MEDIA_IMAGES instead of the storage permission. The same
     * field serves both the request and the later check in hasGalleryPermission.
     */
    private val galleryPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    /**
     * The settings screen returns no useful result code, so the permission is checked again. If it
     * is still denied, nothing happens and no dialog reappears.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (hasGalleryPermission()) {
            galleryLauncher.launch("image/*")
        }
    }

    /**
     * GetContent yields null when the user backs out of the picker, which ends the chain without
     * cropping.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { startImageCrop(it) }
        }

    /**
     * Enabled from the start, it replaces the default back behaviour, so the activity closes only
     * when backPressedFlow emits.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so a result set before the fragment
        // starts is delivered once it starts. A missing id arrives as -1 and is passed unchanged
        // to loadProfile.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_PROFILE", this) { _, result ->
            val shopId = result.getLong("key_designer_profile_id", -1)
            viewModel.loadProfile(shopId)
        }
        loadingDialog = LoadingDialogFragment()
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = ProfileFragmentBinding.inflate(inflater, container, false)
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Hides the bottom button while the keyboard shows. When the input field has focus, the
        // scroll view moves down by the keyboard height. For example, scrollY 200 with an 800 px
        // keyboard scrolls to 1000.
        activity.observeImeVisibility { (isImeVisible, imeHeight) ->
            val textIsFocused = viewDataBinding.inputField.hasFocus()
            viewDataBinding.bottomButtonView.isVisible = isImeVisible.not()
            if (isImeVisible && textIsFocused) {
                viewDataBinding.scrollView.smoothScrollTo(0, viewDataBinding.scrollView.scrollY + imeHeight)
            }
        }

        // Collectors run in the view lifecycle scope, so they are cancelled with the view and
        // relaunched for the next one.
        observeEvents(viewLifecycleOwner.lifecycleScope)

        viewDataBinding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    /**
     * No repeatOnLifecycle wraps these collectors, so they keep collecting while the fragment is
     * stopped but its view still exists.
     */
    private fun observeEvents(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            viewModel.changePhotoEvents.collect {
                // The permission is requested on every tap. When it is already granted, the system
                // answers at once without a prompt, and the gallery opens.
                permissionLauncher.launch(arrayOf(galleryPermission))
            }
        }
        lifecycleScope.launch {
            viewModel.viewPhotoFlow.collect { photoUrl ->
                startActivity(ImageViewerActivity.createIntent(requireContext(), listOf(photoUrl)))
            }
        }
        lifecycleScope.launch {
            // Builds one option per year and checks the one equal to the current year. The
            // listener recovers the year from the shown text by splitting at the year suffix
            // string and parsing the first part; for example, 2015 followed by the suffix yields
            // 2015.
            viewModel.debutedOnFlow.collect { (debutedOnOptions, year) ->
                val data = debutedOnOptions.map {
                    SelectData(
                        text = requireContext().getString(R.string.format_year, it),
                        isChecked = it == year,
                    )
                }
                BottomSheetSelectDialogFragment.createInstance(
                    selectDatas = data,
                    title = requireContext().getString(R.string.message_select_year),
                    onSelectDataListener = {
                        val selectedYear = it.split(requireContext().getString(R.string.year)).first().toInt()
                        viewModel.setCareerYears(selectedYear)
                    },
                ).show(childFragmentManager, BottomSheetSelectDialogFragment::class.java.simpleName)
            }
        }
        lifecycleScope.launch {
            // One dialog instance is toggled by each emission: true shows it, false dismisses it.
            viewModel.loadingStates.collect { isLoading ->
                if (isLoading) loadingDialog.show(childFragmentManager, LoadingDialogFragment::class.java.simpleName)
                else loadingDialog.dismiss()
            }
        }
        lifecycleScope.launch {
            viewModel.profileCardFlow.collect { url ->
                routeScheme(url)
            }
        }
        lifecycleScope.launch {
            // The flag tells the caller whether the profile changed. RESULT_OK is sent in both
            // cases.
            viewModel.backPressedFlow.collect { isProfileEdited ->
                val intent = Intent().apply {
                    putExtra("RESULT_KEY_UPDATE_PROFILE", isProfileEdited)
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    private fun showGalleryPermissionDeniedDialog() {
        TitleAndMessageDialogFragment.newInstance(
            title = requireContext().getString(R.string.gallery_permission_title),
            message = requireContext().getString(R.string.gallery_permission_message),
            visibleNegativeButton = true,
            positiveButtonText = requireContext().getString(R.string.settings_button),
            negativeButtonText = requireContext().getString(R.string.cancel_button),
            onClickPositiveButton = {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package: URI opens the settings screen on this app's own detail page.
                    data = Uri.parse("package:${requireContext().packageName}")
                }.also { settingsLauncher.launch(it) }
            },
        ).show(childFragmentManager, TitleAndMessageDialogFragment::class.java.simpleName)
    }

    private fun startImageCrop(targetUri: Uri) {
        // Requests an oval crop of the picked image. The result path comes back through
        // imageCropLauncher.
        val intent = ImageCropActivity.createOvalIntent(
            requireContext(),
            getString(R.string.profile_image_edit),
            targetUri.toString(),
        )
        imageCropLauncher.launch(intent)
    }

    private fun routeScheme(url: String) {
        // URLs with any other scheme are ignored.
        val scheme = Uri.parse(url).scheme
        if (isHairshopScheme(scheme)) {
            // Falls back to the store page when the target app is not installed
            val targetUrl = if (requireContext().packageManager?.getLaunchIntentForPackage("com.example.salon") != null) {
                url
            } else {
                "market://details?id=com.example.salon"
            }

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)))
        }
    }

    private fun isHairshopScheme(scheme: String?): Boolean {
        // The comparison ignores case, and a null scheme yields false.
        return "examplesalon" == scheme?.lowercase()
    }

    private fun hasGalleryPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), galleryPermission) == PackageManager.PERMISSION_GRANTED
    }

    internal companion object
}
