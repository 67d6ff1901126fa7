/*
 * Builds the two style-editing fragments with their starting arguments, taken from the images and
 * styles lists held on the factory, and passes every other class name to the default
 * FragmentFactory. Assign the lists before the FragmentManager asks for a fragment, including when
 * it recreates fragments, because each instantiate call reads them at that moment.
 */
package com.kakao.beauty.designer.ui.style.edit

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterFragment
import com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateFragment
import com.kakao.beauty.model.ImageItem
import com.kakao.beauty.model.designer.Style

class StyleEditFragmentFactory() : FragmentFactory() {

    var images: List<ImageItem> = emptyList()
    var styles: List<Style> = emptyList()

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        val fragment: Fragment
        val args: Bundle

        var isSameClass = (className == StyleRegisterFragment::class.java.name)
        if (isSameClass) {
            fragment = StyleRegisterFragment()
            // The list is copied into a new ArrayList, so assigning a new list to images later
            // does not change this fragment's arguments.
            args = bundleOf(
                "key_image_items" to ArrayList(images)
            )
        } else {
            isSameClass = (className == StyleUpdateFragment::class.java.name)
            if (isSameClass) {
                fragment = StyleUpdateFragment()
                args = bundleOf(
                    "key_styles" to ArrayList(styles)
                )
            } else {
                return super.instantiate(classLoader, className)
            }
        }

        fragment.arguments = args
        return fragment

    }

}
