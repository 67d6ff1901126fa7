/*
 * Hosts the designer's main navigation graph and connects toolbars to it. onCreate reads an
 * optional deep link from the intent extras through MainActivityArgs and puts it in a bundle under
 * "deepLink". It then sets nav_graph_main on the NavHostFragment's controller, with that bundle as
 * the start destination's arguments. setupToolbar ties a given toolbar to the same controller, so
 * onCreate must have run first. restartApp clears this task's activities and relaunches
 * LauncherActivity.
 */
package com.kakao.beauty.designer.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import toolbar.EditToolbarCallbacks
import com.kakao.beauty.hairshop.designer.R
import app.databinding.activity.ActivityMainBinding

class MainActivity : Hilt_MainActivity(), EditToolbarCallbacks {

    private lateinit var viewDataBinding: ActivityMainBinding

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    private lateinit var navHostContainer: FrameLayout

    override fun checkPlayServices() {
        super<EditToolbarCallbacks>.checkPlayServices()
    }

    override fun setupToolbar(toolbar: Toolbar, resId: Int, showUp: Boolean) {

        // resId and showUp are ignored. Only main_fragment counts as top level and shows no Up
        // arrow, no drawer is attached, and the fallback returns false when the controller cannot
        // navigate up.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // navController is lateinit, so a call before onCreate throws
        // UninitializedPropertyAccessException.
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    override fun restartApp() {
        // Finishes this activity and those below it with the same affinity, then starts the
        // launcher as the new entry point.
        ActivityCompat.finishAffinity(this)
        val i = Intent(this, LauncherActivity::class.java)
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = ActivityMainBinding.inflate(layoutInflater)
        navHostContainer = viewDataBinding.fragmentContainer
        setContentView(viewDataBinding.root)

        val args = intent.extras
        // No extras at all, or extras without the key, both give a null deepLink, which is still
        // stored under the key.
        val deepLink = args?.let { MainActivityArgs.fromBundle(it).deepLink }
        val navGraphBundle = Bundle().apply {
            putString("deepLink", deepLink)
        }

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.designer_main_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Sets the graph here, not in the layout, so "deepLink" reaches the start destination as
        // its arguments (setting an equal graph again keeps the nodes and drops the arguments).
        navController.setGraph(R.xml.nav_graph_main, navGraphBundle)
    }

    companion object {
        private val topLevelDestinations = setOf(
            R.id.main_fragment
        )
    }
}
