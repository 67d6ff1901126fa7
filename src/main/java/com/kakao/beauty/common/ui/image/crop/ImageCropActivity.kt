/*
 * Hosts one crop screen, square or oval, chosen by an intent extra. The companion builds the
 * launching intents, and onCreate reads the mode, title and image path back from them. It then
 * installs a matching FragmentFactory before inflating the layout and adds the crop fragment only
 * on a fresh start.
 */
package com.kakao.beauty.common.ui.image.crop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.kakao.beauty.R
import com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalFragment
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareFragment
import com.kakao.beauty.util.NoOpInsetsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageCropActivity : Hilt_ImageCropActivity() {
    enum class Mode {
        SQUARE, OVAL,
    }

    private lateinit var content: FragmentContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or unrecognised mode falls back to SQUARE, and a missing title or path becomes
        // an empty string.
        val mode = intent.getSerializableExtra(EXTRA_MODE) as? Mode ?: Mode.SQUARE
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH).orEmpty()

        val fragmentFactory = when (mode) {
            Mode.SQUARE -> SquareFragmentFactory(title, imagePath)
            Mode.OVAL -> OvalFragmentFactory(title, imagePath)
        }

        // The factory holds the title and path, so fragments the manager creates through it get
        // them as arguments.
        supportFragmentManager.fragmentFactory = fragmentFactory
        setContentView(R.layout.activity_image_crop)

        content = findViewById(R.id.fragment_container)
        // Lay the content out behind the system bars.
        content.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        content.setOnApplyWindowInsetsListener(NoOpInsetsListener)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragmentClass = when (mode) {
                Mode.SQUARE -> ImageCropSquareFragment::class.java
                Mode.OVAL -> ImageCropOvalFragment::class.java
            }
            // The fragment is created through the same factory so it gets its arguments, and it is
            // tagged with its class name.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragmentFactory.instantiate(classLoader, fragmentClass.name), fragmentClass.name)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_IMAGE_PATH = "extra_image_path"

        fun createOvalIntent(context: Context, title: String, imagePath: String) =
            Intent(context, ImageCropActivity::class.java)
                .putExtra(EXTRA_MODE, Mode.OVAL)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_IMAGE_PATH, imagePath)

        fun createSquareIntent(context: Context, title: String, imagePath: String) =
            Intent(context, ImageCropActivity::class.java)
                .putExtra(EXTRA_MODE, Mode.SQUARE)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_IMAGE_PATH, imagePath)
    }
}
