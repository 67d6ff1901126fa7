/*
 * Hosts the style photo picker screen. The caller's intent carries a total style count, which
 * onCreate passes into the fragment's arguments under a different key. The fragment is added only
 * on a fresh start, and the toolbar callback wires its navigation button to back handling.
 */
package com.kakao.beauty.designer.ui.style.photo.picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.LoadStylePhotoBinding
import toolbar.EditToolbarCallbacks

@AndroidEntryPoint
class StylePhotoPickerActivity : Hilt_StylePhotoPickerActivity(), EditToolbarCallbacks {
    private lateinit var viewDataBinding: LoadStylePhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding = LoadStylePhotoBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.root)

        // Defaults to 0 when the intent lacks the extra, for example when the activity is started
        // without createIntent.
        val totalStyleCount = intent.getIntExtra("EXTRA_TOTAL_STYLE_COUNT", 0)
        // Skipped when state is being restored, so the fragment the manager brings back is not
        // added a second time.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fragment_container,
                StylePhotoPickerFragment::class.java,
                bundleOf("KEY_TOTAL_STYLE_COUNT" to totalStyleCount)
            )
            .commit()
    }

    override fun setupToolbar(
        toolbar: Toolbar,
        titleRes: Int,
        showAddButton: Boolean,
    ) {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /**
         * The extra key here must match the one read in onCreate, or the count arrives as 0.
         */
        fun createIntent(context: Context, styleCount: Int): Intent =
            Intent(context, StylePhotoPickerActivity::class.java)
                .putExtra("EXTRA_TOTAL_STYLE_COUNT", styleCount)
    }
}
