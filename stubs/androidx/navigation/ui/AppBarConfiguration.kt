// Stands in for androidx.navigation.ui.AppBarConfiguration (navigation-ui), which no registry serves.
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Which destinations are top level (no Up button), the drawer the navigation button opens at a
 * top-level destination, and what Up does when the back stack has nothing to pop.
 */
class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?,
) {
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    /** True when [destination] or one of the graphs holding it is top level. */
    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.hierarchy.any { it.id in topLevelDestinations }

    class Builder(topLevelDestinationIds: Set<Int>) {
        private val topLevelDestinations = topLevelDestinationIds.toSet()
        private var openableLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?) = apply {
            this.openableLayout = openableLayout
        }

        fun setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener: OnNavigateUpListener?) = apply {
            this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener
        }

        fun build() = AppBarConfiguration(topLevelDestinations, openableLayout, fallbackOnNavigateUpListener)
    }
}
