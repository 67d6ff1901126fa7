// Stands in for androidx.navigation.ui's Toolbar.setupWithNavController (navigation-ui), which no registry serves.
@file:JvmName("ToolbarKt")

package androidx.navigation.ui

import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference

/**
 * Keeps this toolbar in step with [navController]: the title follows the destination's label,
 * the navigation button shows Up away from top-level destinations, and pressing it navigates up.
 */
fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration,
) {
    navController.addOnDestinationChangedListener(ToolbarDestinationListener(this, configuration))
    setNavigationOnClickListener { navigateUp(navController, configuration) }
}

/**
 * Up from the current destination: opens the drawer at a top-level destination when there is
 * one, otherwise pops the back stack, falling back to the configuration's listener.
 */
private fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean {
    val openable = configuration.openableLayout
    val current = navController.currentDestination
    if (openable != null && current != null && configuration.isTopLevelDestination(current)) {
        openable.open()
        return true
    }
    return navController.navigateUp() ||
        configuration.fallbackOnNavigateUpListener?.onNavigateUp() == true
}

private class ToolbarDestinationListener(
    toolbar: Toolbar,
    private val configuration: AppBarConfiguration,
) : NavController.OnDestinationChangedListener {

    // The toolbar may go away with its view while the controller lives on.
    private val toolbarRef = WeakReference(toolbar)
    private var arrow: DrawerArrowDrawable? = null

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val toolbar = toolbarRef.get()
        if (toolbar == null) {
            controller.removeOnDestinationChangedListener(this)
            return
        }
        // Dialogs and other floating destinations leave the toolbar as it was.
        if (destination is FloatingWindow) return

        destination.fillInLabel(toolbar.context, arguments)?.let { toolbar.title = it }

        val topLevel = configuration.isTopLevelDestination(destination)
        if (configuration.openableLayout == null && topLevel) {
            toolbar.navigationIcon = null
        } else {
            val drawable = arrow ?: DrawerArrowDrawable(toolbar.context).also { arrow = it }
            // Progress 0 draws the drawer icon, 1 the Up arrow.
            drawable.progress = if (topLevel) 0f else 1f
            toolbar.navigationIcon = drawable
        }
    }
}
