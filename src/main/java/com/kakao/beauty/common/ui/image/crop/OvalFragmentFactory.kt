/*
 * Creates ImageCropOvalFragment with the title and image location in its arguments under key_title
 * and key_image_path. Any other class name goes to the default FragmentFactory.
 */
package com.kakao.beauty.common.ui.image.crop

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalFragment

class OvalFragmentFactory(private val title: String, private val imageUrl: String) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // These keys must match the ones the fragment reads in onCreate.
            ImageCropOvalFragment::class.java.name -> ImageCropOvalFragment()
                .apply {
                    arguments = bundleOf(
                        "key_title" to title,
                        "key_image_path" to imageUrl,
                    )
                }
            else -> super.instantiate(classLoader, className)
        }
    }
}
