/*
 * Builds the home screen from a toolbar, a tabbed pager and a shop list under the toolbar, all
 * bound to MainViewModel. onCreate sets up the shop list adapter, asks for notification permission
 * and listens for reservation refresh results. onCreateView inflates the binding and caches its
 * views, and onViewCreated wires the pager, tabs and list before starting the observers. The
 * observers turn MainViewModel events into dialogs, navigation and pager moves, or forward them to
 * SharedMainViewModel, while the shared loading state flows back into MainViewModel.
 */
package com.kakao.beauty.designer.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.beauty.designer.ui.base.BaseFragment
import com.kakao.beauty.designer.ui.common.CommonNavDirections
import com.kakao.beauty.designer.ui.main.share.SharedMainViewModel
import com.kakao.beauty.designer.ui.widget.dialog.EventPopupDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.EventPopupListener
import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.model.designer.RequestState
import com.kakao.beauty.util.AnimatorUtil
import com.kakao.beauty.util.permission.PermissionManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import home.databinding.HomeMainBinding
import event.EventObserver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permissions.Permission as PermissionKeys
import reservation.toggle.ToggleAdapter

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    // == Permission management
    private val permissionManager: PermissionManagerImpl = PermissionManagerImpl(this)
    /**
     * The request is built while the fragment is being constructed, so it already exists when
     * onCreate calls ensureNotificationPermission.
     */
    private val permissionRequest = permissionManager
        .addPermission(PermissionKeys.NOTIFICATION)
        .register(this@MainFragment)


    /**
     * Both view models are scoped to this fragment by viewModels(), so they outlive view
     * recreation, and each MainFragment instance gets its own.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val sharedViewModel: SharedMainViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it or the cached views below before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: HomeMainBinding

    private lateinit var pagerAdapter: MainViewPagerAdapter
    /**
     * Created in onCreate rather than with the view, so the same adapter is reattached to the new
     * RecyclerView after view recreation.
     */
    private lateinit var shopListAdapter: ToggleAdapter

    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var shopListLayout: LinearLayout
    private lateinit var shopListView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var shopListSpaceView: View
    private lateinit var reservationButton: FloatingActionButton
    private lateinit var offlineReservationButton: ExtendedFloatingActionButton
    private lateinit var breakTimeButton: ExtendedFloatingActionButton

    /// 위치에 해당하는 탭 제목 반환 함수
    private fun getTabTitle(position: Int): String? {
        // Positions 0 to 3 map to string resources, for example position 2 maps to thirdStyleId.
        // Any other position returns null, and the mediator then leaves that tab without text.
        val textId = when (position) {
            0 -> MainStyleIds.firstStyleId
            1 -> MainStyleIds.secondStyleId
            2 -> MainStyleIds.thirdStyleId
            3 -> MainStyleIds.fourthStyleId
            else -> return null
        }
        return getString(textId)
    }

    private fun ensureNotificationPermission() {
        val notificationEnabled = NotificationManagerCompat
            .from(requireContext())
            .areNotificationsEnabled()
        // The request is made only when the app's notifications are disabled, and because onCreate
        // calls this, the check runs again on every fragment creation.
        if (notificationEnabled.not()) permissionRequest.request()
    }

    /// 메인 VM에서 발생하는 이벤트를 수신 처리하는 함수 모음
    private fun observeMainViewModel() {
        // Each emitted list replaces the whole shop list.
        mainViewModel.profileItems.observe(viewLifecycleOwner) { items ->
            shopListAdapter.submitList(items)
            shopListAdapter.notifyDataSetChanged()
        }

        // The popup dialog is hosted by childFragmentManager under a fixed tag. Link clicks go
        // back to the view model, and closing reports the popup together with the current
        // wall-clock time in milliseconds.
        mainViewModel.eventPopup.observe(viewLifecycleOwner, EventObserver { eventPopup ->
            EventPopupDialogFragment()
                .apply {
                    setEventPopup(
                        eventPopup,
                        object : EventPopupListener {
                            override fun onLinkClicked(link: String) {
                                mainViewModel.onLinkClicked(link)
                            }

                            override fun onPopupClosed(eventPopup: EventPopup) {
                                mainViewModel.closeEventPopup(
                                    eventPopup,
                                    System.currentTimeMillis()
                                )
                            }
                        }
                    )
                }
                .show(childFragmentManager, "event_popup_dialog")
        })

        // Forwards the timestamp unchanged to the shared view model.
        mainViewModel.updateTimeEvent.observe(viewLifecycleOwner, EventObserver { timestamp: Long ->
            sharedViewModel.sendShopChangeEvent(timestamp)
        })

        // The safe casts make this do nothing when the app bar is not in a CoordinatorLayout or
        // its behavior is not MainAppBarBehavior.
        mainViewModel.selectedStyleItem.observe(viewLifecycleOwner) { visible ->
            ((appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? MainAppBarBehavior)?.setInterceptEnabled(visible)
        }

        mainViewModel.scrollToTopEvent.observe(viewLifecycleOwner, EventObserver {
            sharedViewModel.requestScrollToTop()
        })

        mainViewModel.breakTimeEvent.observe(viewLifecycleOwner, EventObserver {
            sharedViewModel.requestDeleteStyles()
        })

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels unfinished handling of an older event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.uiEvents.collectLatest { event ->
                when (event) {
                    // The first event kind opens the break time screen, the second opens offline
                    // reservation, and every other kind is ignored.
                    MainEvent.MainEventFirst -> {
                        findNavController().navigate(
                    CommonNavDirections.actionGlobalBreakTimeFragment()
                )
                    }
                    MainEvent.MainEventSecond -> {
                        findNavController().navigate(
                            CommonNavDirections.actionGlobalOfflineReservationFragment()
                        )
                    }
                    else -> false
                }
            }
        }
    }

    /// 메인 네비게이션 관련 이벤트를 수신 처리하는 함수 모음
    private fun observeNavigation() {
        // A profile refresh is handled through onNavigationBack, which comes from the base
        // fragment.
        mainViewModel.profileRefreshEvent.observe(viewLifecycleOwner, EventObserver {
            onNavigationBack()
        })

        mainViewModel.notificationIconClickEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(HomeActionDirections.create())
        })

        mainViewModel.linkEvent.observe(viewLifecycleOwner, EventObserver { linkUrl: String ->
            navigateToLink(linkUrl)
        })

        mainViewModel.reservationEvent.observe(viewLifecycleOwner, EventObserver {
            // Jumps straight to the first page without a scroll animation. This is one of the
            // programmatic page changes, since swiping is turned off.
            viewPager.setCurrentItem(0, false)
        })
    }

    /// 공유 VM의 상태를 수신 처리하는 함수 모음
    private fun observeSharedState() {
        // The shared loading flag is passed to setSelectedStyleItem.
        sharedViewModel.loadingStateLiveData.observe(viewLifecycleOwner) { isShow ->
            mainViewModel.setSelectedStyleItem(isShow)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter holds the view model, so item interactions are reported to it directly.
        shopListAdapter = ToggleAdapter(mainViewModel)
        ensureNotificationPermission()

        // A missing result or a value of another type becomes null through the safe cast, and the
        // result is then ignored.
        setFragmentResultListener("REQUEST_KEY_RESERVATION_REFRESH") { _, bundle ->
            val state =
                bundle.getSerializable("RESULT_KEY_RESERVATION_REFRESH") as? RequestState
            if (state != null) {
                sharedViewModel.onPerformReservationRefresh(state)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the view model and the view lifecycle owner lets the layout's binding
        // expressions update as LiveData changes.
        viewDataBinding = HomeMainBinding.inflate(inflater, container, false).apply {
            setViewModel(this@MainFragment.mainViewModel)
            lifecycleOwner = this@MainFragment.viewLifecycleOwner
        }.also {
            viewDataBinding = it
            coordinatorLayout = it.coordinator
            tabLayout = it.tabLayout
            toolbar = it.toolbar
            viewPager = it.viewPager
            shopListLayout = it.bottomBar
            shopListView = it.recyclerView
            appBarLayout = it.appBar
            shopListSpaceView = it.bottomDivider
            reservationButton = it.fab
            offlineReservationButton = it.secondaryFab
            breakTimeButton = it.extendedFab
        }
        // Hands the error stream to the base fragment.
        setErrorLiveData(mainViewModel.errorLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.apply {
            inflateMenu(MainStringIds.mainStringId)
        }

        // == ViewPager 설정

        // 메인 화면의 페이지를 구성할 어댑터 설정
        pagerAdapter = MainViewPagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle
        )

        viewPager.apply {
            adapter = pagerAdapter
            // Setting the limit to the page count keeps every page alive once created, so
            // switching tabs does not rebuild the page fragments.
            offscreenPageLimit = pagerAdapter.itemCount
        }

        // 탭 레이아웃 설정
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the tab at position 1 makes the style list visible; any other tab hides it.
                mainViewModel.setStyleListVisible(
                    tab.position == 1
                )
                // The selected tab gets firstThemeId and an unselected tab gets secondThemeId, so
                // only the current tab looks highlighted.
                setTabTextAppearance(tab, MainThemeIds.firstThemeId)
                mainViewModel.onSelectedPage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, MainThemeIds.secondThemeId)
            }

            private fun setTabTextAppearance(tab: TabLayout.Tab, textResId: Int) {
                // The TextView is found by matching the tab's current text inside the tab view; if
                // nothing matches, the appearance stays as it was.
                val view = AnimatorUtil.findViewWithText(
                    tab.view, tab.text.toString()
                )
                if (view != null) {
                    TextViewCompat.setTextAppearance(view as TextView, textResId)
                }
            }
        })

        // 탭과 ViewPager를 연결 처리
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()

        viewPager.apply {
            // With swiping disabled, pages change only through tab clicks or setCurrentItem.
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Fires on every page change, whether it comes from a tab click or from code
                    // such as the reservation event.
                    sharedViewModel.sendPageSelectedEvent(position)
                }
            })
        }

        toolbar.apply {
            // Posting waits until the toolbar is laid out, because its height reads 0 before
            // layout. A toolbar 168 pixels tall gives the shop list a top margin of 168 pixels.
            post {
                val shopListParams = shopListLayout.layoutParams as ViewGroup.MarginLayoutParams
                shopListParams.topMargin = height
                shopListLayout.layoutParams = shopListParams
            }
        }

        shopListView.apply {
            adapter = shopListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    view.context,
                    DividerItemDecoration.VERTICAL
                ).also {
                    // The non-null assertion throws if the divider drawable cannot be loaded.
                    it.setDrawable(
                        ContextCompat.getDrawable(
                            view.context, MainDrawableIds.fourthDrawableId
                        )!!
                    )
                }
            )

            itemAnimator?.run {
                // A zero change duration makes row updates appear at once instead of cross-fading.
                changeDuration = 0L
            }
        }



        // The observers start last because their callbacks use shopListAdapter, appBarLayout and
        // viewPager, which must all be set up first.
        observeMainViewModel()
        observeNavigation()
        observeSharedState()
    }
}
