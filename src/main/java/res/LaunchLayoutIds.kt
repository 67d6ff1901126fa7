/*
 * A single constant alias for the launch layout's R resource id.
 */
package res

import com.kakao.beauty.hairshop.designer.R

/**
 * Layout of the launch screen, which LaunchFragment inflates and the launch binder mapper binds.
 */
object LaunchLayoutIds {
    const val FRAGMENT_LAUNCH = R.layout.fragment_launch
}
