/*
 * Creates ImageCropSquareFragment with its title and image path as arguments under key_title and
 * key_image_path. Other class names fall back to the default FragmentFactory.
 */
package com.kakao.beauty.common.ui.image.crop

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareFragment

class SquareFragmentFactory(private val title: String, private val imagePath: String) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            ImageCropSquareFragment::class.java.name -> ImageCropSquareFragment()
                .apply {
                    // The key names must match what the square fragment reads.
                    arguments = bundleOf("key_title" to title, "key_image_path" to imagePath)
                }
            else -> super.instantiate(classLoader, className)
        }
    }
}
