/*
 * Hosts the image blur screen: it reads a title and image path from the launching intent, hands
 * them to an ImageBlurFragmentFactory, and adds the blur fragment to the container. The fragment
 * factory is installed on every creation, but the fragment is added only on a fresh start.
 */
package com.kakao.beauty.common.ui.image.blur

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.kakao.beauty.R
import com.kakao.beauty.util.NoOpInsetsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageBlurActivity : Hilt_ImageBlurActivity() {

    private lateinit var content: FragmentContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BlurLayouts.ACTIVITY_LAYOUT)
        content = findViewById<FragmentContainerView>(R.id.fragment_container).apply {
            // Layout-fullscreen plus stable flags let the content draw under the status bar; the
            // fragment then sizes its own top spacer from the insets.
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            setOnApplyWindowInsetsListener(NoOpInsetsListener)
        }

        // A missing extra becomes an empty string, so the factory never receives null.
        val title = intent.getStringExtra("extra_title") ?: ""
        val imageUrl = intent.getStringExtra("extra_image_url") ?: ""
        val factory = ImageBlurFragmentFactory(title, imageUrl)
        supportFragmentManager.fragmentFactory = factory
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    factory.instantiate(classLoader, ImageBlurFragment::class.java.name),
                    "SquareImageCropFragment"
                )
                .commit()
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads.
         */
        fun newIntent(context: Context, title: String, imagePath: String): Intent {
            return Intent(context, ImageBlurActivity::class.java)
                .putExtra("extra_title", title)
                .putExtra("extra_image_url", imagePath)
        }
    }
}
