/*
 * Fragment back handling that navigates up the graph when the activity is its task root and
 * otherwise leaves back to the activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.createBackCallback() =
    object : OnBackPressedCallback(requireActivity().isTaskRoot) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

fun Fragment.navigateBackOrFinish() {
    if (requireActivity().isTaskRoot) findNavController().navigateUp()
    else requireActivity().onBackPressed()
}
