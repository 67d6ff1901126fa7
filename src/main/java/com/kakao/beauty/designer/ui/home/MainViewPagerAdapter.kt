/*
 * Supplies the four main tabs to a ViewPager2. Positions 0 to 3 map to the reservation, style,
 * review and more fragments. FragmentStateAdapter calls createFragment whenever it needs a page,
 * so each creator builds a fresh instance.
 */
package com.kakao.beauty.designer.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.kakao.beauty.designer.ui.more.MoreFragment
import com.kakao.beauty.designer.ui.reservation.ReservationFragment
import com.kakao.beauty.designer.ui.review.ReviewFragment
import com.kakao.beauty.designer.ui.style.StyleFragment

class MainViewPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = hashMapOf(0 to { ReservationFragment() }, 1 to { StyleFragment() }, 2 to { ReviewFragment() }, 3 to { MoreFragment() })

    /**
     * Any position without a creator throws IndexOutOfBoundsException. The item count is the map
     * size, 4, so the pager only asks for 0 to 3.
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()

    override fun getItemCount(): Int = tabFragmentsCreators.size
}
