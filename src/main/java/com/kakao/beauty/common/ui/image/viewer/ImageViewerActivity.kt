/*
 * Full-screen image pager: the URL array and start index arrive as intent extras built by
 * createIntent, and the list goes into an ImageAdapter on a RecyclerView that PagerSnapHelper
 * snaps one item at a time. Each insertion scrolls to the start index. The layout is drawn behind
 * the system bars, with a spacer sized to the top inset, and the activity closes when no URL array
 * is given.
 */
package com.kakao.beauty.common.ui.image.viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import imageviewer.binding.ImageViewerBinding
import com.kakao.beauty.util.AnimatorUtil

class ImageViewerActivity : AppCompatActivity() {

    private lateinit var viewDataBinding: ImageViewerBinding

    private lateinit var photoListView: RecyclerView

    private lateinit var adapter: ImageAdapter

    private lateinit var snapHelper: SnapHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = ImageViewerBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.root)
        photoListView = viewDataBinding.recyclerView
        adapter = ImageAdapter()
        snapHelper = PagerSnapHelper()
        photoListView.adapter = adapter
        // Snapping settles the list on a single item after each fling, so it moves page by page.
        snapHelper.attachToRecyclerView(photoListView)
        // This is registered before submitList below, so the first insertion already jumps to the
        // requested index. For example, position 3 from createIntent opens on the fourth image,
        // and a missing extra gives 0.
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    photoListView.scrollToPosition(
                        intent.getIntExtra(
                            KEY_IMAGE_POSITION,
                            DEFAULT_IMAGE_POSITION
                        )
                    )
                }
            }
        )
        viewDataBinding.rootLayout.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        AnimatorUtil.applyPaddingOnInsets(viewDataBinding.rootLayout) { _, insets, _ ->
            // 상단 여백을 시스템 바 높이에 맞춘다.
            val spacer = viewDataBinding.spacer
            // The spacer takes the top system bar inset as its height, so the toolbar sits below
            // the status bar even though the layout is fullscreen.
            spacer.layoutParams.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            spacer.requestLayout()
        }
        viewDataBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Tints the back arrow with a color resource using SRC_ATOP, so the icon keeps its shape
        // and only its color changes.
        viewDataBinding.toolbar.navigationIcon?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, ImageViewerResourceIds.imageViewerResourceId),
                BlendModeCompat.SRC_ATOP
            )
        )
        // A missing intent or URL array ends the activity, since there is nothing to show.
        intent?.getStringArrayExtra(KEY_IMAGE_URLS)?.toList()?.let { adapter.submitList(it) }
            ?: finish()
    }

    companion object {

        private const val DEFAULT_IMAGE_POSITION = 0

        private const val KEY_IMAGE_URLS = "KEY_IMAGE_URLS"

        private const val KEY_IMAGE_POSITION = "KEY_IMAGE_POSITION"

        /**
         * The URLs are packed as a String array so that getStringArrayExtra in onCreate can read
         * them back.
         */
        fun createIntent(
            context: Context,
            imageUrls: List<String>,
            position: Int = DEFAULT_IMAGE_POSITION,
        ): Intent = Intent(context, ImageViewerActivity::class.java).putExtra(KEY_IMAGE_URLS, imageUrls.toTypedArray())
            .putExtra(KEY_IMAGE_POSITION, position)
    }
}
