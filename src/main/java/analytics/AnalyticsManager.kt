/*
 * Collects analytics events and fans each one out to every registered listener, tracking which
 * screens are currently open. After initialize, activity lifecycle callbacks attach a fragment
 * tracker to each fragment activity. That tracker turns resumes and pauses of fragments listed in
 * the screen type map into screen events and handles them at once. Events passed to sendEvent are
 * instead posted to a main-looper handler and routed by type later. The open-screen map, last
 * screen and last event name are shared by both paths. setScreenTypeMap and initialize must run
 * before tracking or dispatch produce anything.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import app.analytics3.AnalyticsEvent
import app.analytics3.EventInfo
import app.analytics3.ScreenUseInfo
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

object AnalyticsManager {
    /**
     * Looked up by the fragment's exact runtime class, so a subclass of a mapped fragment is not
     * tracked; while the map is empty, no fragment is tracked.
     */
    private var screenTypeMap: Map<KClass<out Fragment>, EventInfo.ScreenInfo> = emptyMap()

    fun setScreenTypeMap(map: Map<KClass<out Fragment>, EventInfo.ScreenInfo>) {
        // Replaces the whole map; only later fragment resumes and pauses see the change.
        screenTypeMap = map
    }

    private var isDebug = false
    private val analyticsListeners: MutableList<AnalyticsListener> = mutableListOf()

    /**
     * Screens entered but not yet paused, keyed by event id, in the order they were first
     * inserted; the last key is treated as the latest screen. Re-putting an existing id keeps its
     * old position, so after entering A, then B, then A again, B still counts as latest.
     */
    private val screenUseInfoMap: LinkedHashMap<String, ScreenUseInfo> = LinkedHashMap()

    /**
     * Set only when a screen is paused, so after navigating from screen A to screen B it holds A;
     * null until the first pause.
     */
    private var lastScreenInfo: ScreenUseInfo? = null

    fun getLastScreenInfo() = lastScreenInfo

    /**
     * 마지막 이벤트 명을 반환.
     *
     */
    private var lastEventName: String? = null

    /**
     * Updated only by the four click-type events, after their listeners have run.
     */
    fun getLastEventName() = lastEventName

    fun initialize(application: Application, analyticsList: List<AnalyticsListener>, isDebug: Boolean) {
        // Unregistering first keeps a repeated initialize from registering the same callbacks
        // twice.
        application.unregisterActivityLifecycleCallbacks(lifeCycleCallbacks)
        application.registerActivityLifecycleCallbacks(lifeCycleCallbacks)

        this.isDebug = isDebug

        // Listeners are replaced, not appended; each is initialized only after the whole list is
        // in place, in list order.
        analyticsListeners.clear()
        analyticsListeners.addAll(analyticsList)

        // Open screens from before re-initialization are dropped, so their later pauses report
        // nothing.
        screenUseInfoMap.clear()

        analyticsListeners.forEach { listener -> listener.initialize() }
    }

    fun onScreenResumed(event: AnalyticsEvent.Screen) {
        // A screen missing any of its three names reaches no listener and is not recorded.
        if (event.screenInfo.actionName.isBlank() ||
            event.screenInfo.section.isBlank() ||
            event.screenInfo.pageName.isBlank()) {
            return
        }

        // A blank id still reaches the listeners but is not stored, so no usage time can be
        // measured for it.
        if (event.id.isNotBlank()) {
            screenUseInfoMap[event.id] = ScreenUseInfo(
                info = event.screenInfo,
                screenEnterTime = System.currentTimeMillis(),
                content = event.content
            )
        }

        analyticsListeners.forEach { listener -> listener.onScreen(event) }
    }

    fun onScreenPaused(event: AnalyticsEvent.ScreenUsage) {
        // A pause with no recorded entry, such as one whose resume was rejected above, is ignored
        // without telling listeners.
        val usageStartScreenInfo = screenUseInfoMap[event.id] ?: return

        // Milliseconds on the screen, e.g. entered at 10_000 and paused at 12_500 gives 2_500.
        val timeSpent = System.currentTimeMillis() - usageStartScreenInfo.screenEnterTime

        analyticsListeners.forEach { listener ->
            listener.onScreenUsage(event, usageStartScreenInfo, timeSpent)
        }

        // Set after the listeners run, so during onScreenUsage getLastScreenInfo still returns the
        // screen before this one.
        lastScreenInfo = usageStartScreenInfo
        // Once removed, findLatestScreenInfo falls back to the next most recently inserted open
        // screen.
        screenUseInfoMap.remove(event.id)
    }

    private fun findLatestScreenInfo(): ScreenUseInfo? {
        // Walks all keys to reach the last one; returns null when no screen is open.
        return screenUseInfoMap
            .keys
            .lastOrNull()
            ?.let {
                screenUseInfoMap.get(it)
            }
    }

    fun sendEvent(event: AnalyticsEvent) {
        // Any thread may call this; listeners run later on the main thread, in posting order.
        handler.sendMessage(
            Message().apply {
                // Code 0 is the only one dispatchEvent acts on.
                what = 0
                obj = event
            }
        )
    }

    private fun dispatchEvent(message: Message) {
        when (message.what) {
            0 -> {
                // Any other object in the message is dropped.
                val event = message.obj as? AnalyticsEvent ?: return

                dispatchToListeners(event)
            }
        }
    }

    private val lifeCycleCallbacks = object : ActivityLifecycleCallbacks {
        // Holds only the tracker of the most recently created fragment activity; the fragment
        // manager's registration is what keeps the tracker alive.
        private var fragmentCallbackRef: WeakReference<FragmentLifecycleCallbacks>? = null

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is FragmentActivity) {
                // A fresh tracker is made for every fragment activity created.
                val listener = registerFragmentListener(activity)

                fragmentCallbackRef = WeakReference(listener)
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is FragmentActivity) {
                // Unregisters whichever tracker is stored at this point, then clears the reference
                // whatever the activity type.
                fragmentCallbackRef?.get()?.let { callback ->
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callback)
                }
            }

            fragmentCallbackRef?.clear()
        }
    }

    private fun registerFragmentListener(activity: FragmentActivity): FragmentLifecycleCallbacks {
        return FragmentTracker().also {
            // The true flag also reports fragments nested inside other fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(it, true)
        }
    }

    private fun dispatchToListeners(event: AnalyticsEvent) {
        // Listener calls pass the latest open screen, or null, for commerce, click, exposure, like
        // and share events; the other types get only the event.
        when (event) {
            // Screens sent directly, such as ones that carry their content, are tracked like the
            // ones the fragment tracker reports.
            is AnalyticsEvent.Screen -> onScreenResumed(event)
            is AnalyticsEvent.ScreenUsage -> onScreenPaused(event)

            is AnalyticsEvent.SearchRequest -> {
                analyticsListeners.forEach { listener ->
                    listener.onSearchRequest(event)
                }
            }
            is AnalyticsEvent.SearchResult -> {
                analyticsListeners.forEach { listener ->
                    listener.onSearchResult(event)
                }
            }

            is AnalyticsEvent.ViewContentList -> {
                analyticsListeners.forEach { listener ->
                    listener.onViewContentList(event)
                }
            }
            is AnalyticsEvent.ViewContent -> {
                analyticsListeners.forEach { listener ->
                    listener.onViewContent(event)
                }
            }

            is AnalyticsEvent.AddToWishList -> {
                analyticsListeners.forEach { listener ->
                    listener.onAddToWishList(event)
                }
            }
            is AnalyticsEvent.BeginCheckout -> {
                analyticsListeners.forEach { listener ->
                    listener.onBeginCheckout(event, findLatestScreenInfo())
                }
            }
            is AnalyticsEvent.Purchase -> {
                analyticsListeners.forEach { listener ->
                    listener.onPurchase(event, findLatestScreenInfo())
                }
            }
            is AnalyticsEvent.PurchaseCancel -> {
                analyticsListeners.forEach { listener ->
                    listener.onPurchaseCancel(event, findLatestScreenInfo())
                }
            }

            is AnalyticsEvent.Click -> {
                analyticsListeners.forEach { listener ->
                    listener.onClick(event, findLatestScreenInfo())
                }

                // Written after the listeners run, so during onClick getLastEventName still
                // returns the previous click's name.
                lastEventName = event.clickInfo.eventName
            }

            is AnalyticsEvent.BrazeScreen -> {
                analyticsListeners.forEach { listener ->
                    listener.onBrazeScreen(event)
                }
            }

            is AnalyticsEvent.ContentsClick -> {
                analyticsListeners.forEach { listener ->
                    listener.onContentsClick(event, findLatestScreenInfo())
                }

                // Same ordering as for Click: listeners see the previous event name.
                lastEventName = event.clickInfo.eventName
            }
            is AnalyticsEvent.BrazeClick -> {
                analyticsListeners.forEach { listener ->
                    listener.onBrazeClick(event, findLatestScreenInfo())
                }

                lastEventName = event.clickInfo.eventName
            }
            is AnalyticsEvent.BrazeContentsClick -> {
                analyticsListeners.forEach { listener ->
                    listener.onBrazeContentsClick(event, findLatestScreenInfo())
                }

                lastEventName = event.clickInfo.eventName
            }
            is AnalyticsEvent.ContentsExposure -> {
                analyticsListeners.forEach { listener ->
                    listener.onContentsExposure(event, findLatestScreenInfo())
                }
            }
            is AnalyticsEvent.Like -> {
                analyticsListeners.forEach { listener ->
                    listener.onLike(event, findLatestScreenInfo())
                }
            }
            is AnalyticsEvent.Share -> {
                analyticsListeners.forEach { listener ->
                    listener.onShare(event, findLatestScreenInfo())
                }
            }

            is AnalyticsEvent.CampaignDetails -> {
                analyticsListeners.forEach { listener ->
                    listener.onCampaignDetails(event)
                }
            }

            is AnalyticsEvent.PushMessageReception -> {
                analyticsListeners.forEach { listener ->
                    listener.onPushMessageReception(event)
                }
            }

            is AnalyticsEvent.PushMessageSelection -> {
                analyticsListeners.forEach { listener ->
                    listener.onPushMessageSelection(event)
                }
            }

            is AnalyticsEvent.CustomEvent -> {
                analyticsListeners.forEach { listener ->
                    listener.onCustomEvent(event)
                }
            }
        }
    }

    /**
     * Runs in fragment callbacks and calls onScreenResumed and onScreenPaused directly, bypassing
     * the handler, so screen bookkeeping happens at once, while sendEvent events wait in the
     * queue. Resume and pause of the same fragment instance share an id built from its identity
     * hash in hex, e.g. 305419896 becomes "12345678".
     */
    class FragmentTracker : FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)

            // Fragments whose class is not in the map produce no event.
            screenTypeMap[fragment::class]?.let {
                AnalyticsEvent.Screen(
                    screenInfo = it,
                    id = Integer.toHexString(System.identityHashCode(fragment))
                )
            }?.let {
                onScreenResumed(it)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentPaused(fm, fragment)

            // The pause id must match the one built on resume, or onScreenPaused finds nothing to
            // close.
            screenTypeMap[fragment::class]?.let {
                AnalyticsEvent.ScreenUsage(
                    screenInfo = it,
                    id = Integer.toHexString(System.identityHashCode(fragment))
                )
            }?.let {
                onScreenPaused(it)
            }
        }
    }

    /**
     * Created when the object is initialized and bound to the main looper, so every dispatch runs
     * on the main thread.
     */
    private val handler: Handler = CallbackHandler(this)

    private class CallbackHandler(manager: AnalyticsManager) : Handler(Looper.getMainLooper()) {
        private val managerRef = WeakReference(manager)

        override fun handleMessage(msg: Message) {
            // 호출하려한 시점의 manager 가 존재하지 않으면 처리하지 않음
            // manager 가 에러를 일으킬 가능성을 차단
            val manager = managerRef.get() ?: return
            // Only messages posted by sendEvent arrive here.
            manager.dispatchEvent(msg)
        }
    }
}
