/*
 * Supplies one StyleEditItemFragment per StyleEditForm to a ViewPager2 and passes each form to its
 * page in the fragment arguments under RESULT_KEY_STYLE_EDIT_FORM. The page count comes from the
 * list given at construction.
 */
package com.kakao.beauty.designer.ui.style.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kakao.beauty.model.designer.StyleEditForm

class StyleEditPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val styleEditForms: List<StyleEditForm>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = styleEditForms.size

    override fun createFragment(position: Int): Fragment =
        StyleEditItemFragment().apply {
            val args = bundleOf("RESULT_KEY_STYLE_EDIT_FORM" to styleEditForms[position])
            arguments = args
        }

}
