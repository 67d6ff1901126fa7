/*
 * Builds StyleTagFragment with its arguments already filled in. The selected tags (an empty list
 * when null, copied into an ArrayList), the gender and the hair length go into a bundle under
 * fixed keys. Any other class name falls back to the default FragmentFactory.
 */
package com.kakao.beauty.designer.ui.style.tag

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.StyleTag

class StyleTagFragmentFactory(
    private val selectedStyleTags: List<StyleTag>?,
    private val selectedGender: Gender,
    private val selectedHairLength: HairLength,
) : FragmentFactory() {

    override fun instantiate(
        classLoader: ClassLoader,
        className: String,
    ): Fragment {
        return when (className) {
            // A new instance is built on every call for this class name.
            StyleTagFragment::class.java.name -> StyleTagFragment().apply {
                arguments = bundleOf(
                    "key_selected_style_tags" to ArrayList(selectedStyleTags ?: emptyList<StyleTag>()),
                    "key_selected_gender" to selectedGender,
                    "key_hair_length" to selectedHairLength,
                )
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
