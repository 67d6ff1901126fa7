/*
 * Routes an optional deep-link argument when the fragment is created. A missing or blank link goes
 * straight to the home destination. Otherwise SchemeRouter resolves the link: a reservation scheme
 * opens ReservationDetailActivity through an activity-result launcher, and anything it cannot
 * resolve is passed to navigateToLink. When that activity returns, handleResult either continues
 * to home or finishes the host activity. Every navigation to home uses the same pop-up options,
 * which clear this screen from the back stack.
 */
package com.kakao.beauty.designer.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.kakao.beauty.designer.ui.base.BaseFragment
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity
import com.kakao.beauty.model.designer.Scheme
import app.ui.SchemeRouter

/**
 * Routes an incoming deep link, falling back to the main screen when there is none.
 */
class AppSchemeFragment : BaseFragment() {
    private val args: AppSchemeFragmentArgs by navArgs()

    /**
     * Registered as a property initializer so it is in place before the fragment starts, which the
     * Activity Result API requires. The returned result itself is never read; only the return
     * matters.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleResult(it) }

    private fun handleResult(result: ActivityResult) {
        // Opened as the task root: continue to the main screen instead of closing the app
        if (requireActivity().isTaskRoot) {
            findNavController().navigate(
                HomeNavDirections.create(),
                getPopUpToOptions()
            )
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Pops up to and including the main destination, without saving its state, so Back from home
     * does not return to this routing screen.
     */
    private fun getPopUpToOptions(): NavOptions {
        return NavOptions.Builder()
            .setPopUpTo(HomeViewIds.mainDestination, true, false).build()
    }

    private fun handleDeepLink(deepLink: String, options: NavOptions) {
        // A null result means the router recognised no scheme, so the raw link is handed to
        // navigateToLink with the same options.
        when (val scheme = SchemeRouter.resolve(deepLink)) {
            null -> {
                navigateToLink(deepLink, options)
            }
            is Scheme.Reservation -> {
                val intent = ReservationDetailActivity.newIntent(
                    requireContext(),
                    scheme.designerId,
                    scheme.reservationId
                )
                launcher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(args.deepLink) {
            // Null, empty and whitespace-only links are all treated as absent and lead to home.
            if (!isNullOrBlank()) {
                handleDeepLink(this, getPopUpToOptions())
            } else {
                findNavController().navigate(HomeNavDirections.create(), getPopUpToOptions())
            }
        }
    }
}
