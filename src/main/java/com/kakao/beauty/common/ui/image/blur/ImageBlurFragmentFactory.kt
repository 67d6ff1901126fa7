/*
 * Creates the blur fragment with its title and image path placed in an arguments bundle under
 * "key_title" and "key_image_url"; every other class name falls through to the default factory.
 */
package com.kakao.beauty.common.ui.image.blur

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class ImageBlurFragmentFactory(private val title: String, private val imagePath: String) :
    FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        val fragment = when (className) {
            ImageBlurFragment::class.java.name -> {
                ImageBlurFragment().apply {
                    arguments = bundleOf(
                        "key_title" to title,
                        "key_image_url" to imagePath
                    )
                }
            }
            else -> {
                // Default reflective creation, which needs a public no-argument constructor.
                super.instantiate(classLoader, className)
            }
        }
        return fragment
    }
}
