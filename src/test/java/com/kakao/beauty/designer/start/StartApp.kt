/*
 * Runs the app under Robolectric and drives it like a user. start reads the start.* properties,
 * sets the flags on StandIns.server and the gallery permission, then hands the launcher intent to
 * AppDriver. AppDriver advances the main looper in 100 ms steps and has ScreenPrinter describe and
 * save each screen whose text changed. Once a screen repeats, it taps the next queued text through
 * tapTarget. It follows activities the app starts on its own stack and hands results back when one
 * finishes. StandIns.server must exist before the Application reads the designer.* properties, and
 * signedInHome reuses the same driver and finder functions for other tests.
 */
package com.kakao.beauty.designer.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import device.Gallery
import server.StandInServer
import java.io.File

/**
 * The app's start, as Android does it: the Application from the manifest, then the manifest's
 * launcher intent. It lets the main looper run, follows each activity the app starts and prints
 * every screen it reaches (activity, fragments, dialogs, visible texts and buttons), saving a
 * PNG of each under target/screens. -Dstart.click=A,B taps the buttons with those texts (or icons
 * with those descriptions), in that order, as each appears; -Dstart.account picks the signed-in
 * account of the stand-in server's seed; -Dstart.forceUpdate=true makes the server require an
 * update. Run it with ./start (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Only a set start.account replaces designer.account; when it is unset, whatever
        // designer.account already holds stays.
        System.getProperty("start.account")?.let { System.setProperty("designer.account", it) }
        // Anything but the exact string true, an unset property included, passes false, so every
        // run sets the flag one way or the other.
        StandIns.server.setForceUpdate(System.getProperty("start.forceUpdate") == "true")
        // The phone's gallery, and the user's "Allow" when the picker asks to read it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screens = ScreenPrinter(File(System.getProperty("start.screens", "target/screens")))
        // start.click is split on commas, with blanks dropped but nothing trimmed: "A,,B" taps A
        // then B, while "A, B" looks for " B" with its space. runUntil's result is not checked, so
        // the test passes when the time runs out.
        AppDriver(screens).launch(System.getProperty("start.deepLink")).runUntil(
            System.getProperty("start.seconds", "20").toInt(),
            System.getProperty("start.click", "").split(',').filter { it.isNotBlank() },
        )
    }

    companion object {
        /** Before the Application starts, so its settings point at the stand-in servers. */
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Reading the lazy property is enough: the first read starts the server and sets the
            // designer URL properties, and later reads return the same server.
            StandIns.server
        }
    }
}

/**
 * Drives the app as its user would: the launcher intent first, then each activity it opens, with
 * the main looper running. It prints each screen it reaches, saves a PNG of it, taps the buttons
 * [clicks] names as they appear, and returns an activity's result to the one that asked.
 */
class AppDriver(private val screens: ScreenPrinter, private val echo: Boolean = true) {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each entry is an activity still open and the intent it started; when the started one
     * finishes, that intent goes back with its result.
     */
    private val stack = ArrayDeque<Pair<ActivityController<out Activity>, Intent>>()
    lateinit var controller: ActivityController<out Activity>
        private set
    val activity: Activity get() = controller.get()
    /**
     * Holds one entry per change of screen text, in order; a screen seen again after another is
     * added again, and signedInHome's failure message is built from this list.
     */
    val shown = mutableListOf<String>()

    init {
        // Frames follow the clock that idle() advances, as on a device, not at once.
        ShadowChoreographer.setPaused(true)
    }

    fun launch(deepLink: String? = null): AppDriver {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest has no launcher activity")
        deepLink?.let { launch.data = android.net.Uri.parse(it) }
        controller = startActivity(launch)
        return this
    }

    /** Starts [intent] as the system would, such as a tapped notification's content intent. */
    fun start(intent: Intent): AppDriver {
        controller = startActivity(intent)
        return this
    }

    /** Runs until [done] holds or [seconds] pass; true when [done] held. */
    fun runUntil(seconds: Int, clicks: List<String> = emptyList(), done: (AppDriver) -> Boolean = { false }): Boolean {
        val pending = ArrayDeque(clicks)
        // The deadline is wall time; each pass sleeps 50 ms in idle, so 20 seconds gives at most
        // 400 passes, each moving the looper clock 100 ms.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        var last = ""
        while (System.currentTimeMillis() < deadline) {
            idle()
            val screen = screens.describe(activity)
            // Only texts are compared, so a screen whose pictures or positions change while its
            // texts stay the same counts as settled; any text change delays the next tap by at
            // least one pass.
            val settled = screen == last
            if (!settled) {
                shown += screen
                if (echo) println(screen)
                screens.save(activity)
                last = screen
            }
            if (done(this)) return true
            // As a user reads a screen before tapping: only once it has stopped changing.
            // A disabled view ignores the finger, and the user goes on to the next tap.
            if (settled) pending.firstOrNull()?.let { text ->
                val target = screens.target(activity, text) ?: return@let
                pending.removeFirst()
                val enabled = target.isEnabled
                if (enabled) target.performClick()
                if (echo) println("-- tapped $text" + if (enabled) "" else " (disabled)")
            }
            // nextStartedActivity removes the intent it returns, so two activities started in one
            // pass are followed in two passes.
            val next = shadowOf(app).nextStartedActivity
            if (next != null && !isAppActivity(next)) {
                if (echo) println("-- intent ${next.action} ${next.data ?: ""}")
            } else if (next != null) {
                // A starter that is already finishing, such as a screen that opens the next one
                // and closes, is not pushed, so no result goes back to it.
                if (!activity.isFinishing) stack.addLast(controller to next)
                controller = startActivity(next)
            } else if (activity.isFinishing && stack.isNotEmpty()) {
                val finished = shadowOf(activity)
                val (previous, startedWith) = stack.removeLast()
                // receiveResult takes the request intent to find the request code the earlier
                // startActivityForResult used; the finished controller is dropped without being
                // destroyed.
                shadowOf(previous.get()).receiveResult(startedWith, finished.resultCode, finished.resultIntent)
                controller = previous
            }
        }
        // The last screen once more, as it stands at the end (pictures load after its texts).
        if (echo) screens.save(activity)
        return false
    }

    /** Implicit intents that leave the app (call, web link, store page) are printed, not started. */
    private fun isAppActivity(intent: Intent): Boolean =
        intent.resolveActivity(app.packageManager)?.packageName == app.packageName

    private fun startActivity(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.resolveActivity(app.packageManager).className).asSubclass(Activity::class.java)
        // On a device a screen's create, start and resume run in one go and its first frame comes
        // before any network answer; Robolectric idles between them, so answers wait till then.
        StandIns.server.hold(true)
        try {
            return Robolectric.buildActivity(type, intent).setup().also {
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            }
        } finally {
            StandIns.server.hold(false)
        }
    }

    private fun idle() {
        // The paused looper clock moves 100 ms and runs the posts and frames due by then; the real
        // sleep gives work off the main thread, such as network answers, time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }
}

/** The stand-in servers, started on this machine, with the app's settings pointed at them. */
object StandIns {
    val server: StandInServer by lazy {
        StandInServer().also {
            it.start()
            System.setProperty("designer.serverUrl", it.apiBaseUrl())
            System.setProperty("designer.uploadUrl", it.uploadBaseUrl())
            System.setProperty("designer.remoteConfigUrl", it.remoteConfigUrl())
        }
    }
}

/**
 * A test's start: the stand-in server's seed afresh, the main account signed in from the app's
 * start and the event popup closed, on the home screen. Fails with the screens seen after 60 s.
 */
fun signedInHome(): AppDriver {
    StandIns.server.reset()
    System.setProperty("designer.account", "main")
    val app = RuntimeEnvironment.getApplication()
    val close = app.getString(R.string.event_popup_close)
    // Taps go in this order: permission_guide_confirm, launch_account_login, then
    // event_popup_close; since the order is strict, a permission guide that never shows blocks
    // both later taps and the test fails after 60 s.
    val clicks = listOf(app.getString(R.string.permission_guide_confirm), app.getString(R.string.launch_account_login), close)
    // Echo stays off unless test.echo is true; each call makes a new ScreenPrinter, so numbering
    // restarts at 01 and overwrites earlier files of the same name.
    val driver = AppDriver(ScreenPrinter(File("target/test-screens")), echo = System.getProperty("test.echo") == "true").launch()
    // Done needs MainActivity, the close text on any screen seen so far (not only the current one)
    // and no dialog showing; when it times out, the message lists every screen seen.
    assertTrue(driver.shown.joinToString(), driver.runUntil(60, clicks) { d ->
        d.activity is MainActivity && d.shown.any { close in it } && showingDialog() == null
    })
    return driver
}

/** The dialog on top: the last shown that still shows. */
fun showingDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

/** What a finger can reach: the dialog on top while one shows, else [activity]'s window. */
fun touchable(activity: Activity): View = showingDialog()?.window?.decorView ?: activity.window.decorView

/** The first shown view under [root] that [test] accepts. */
fun findShown(root: View, test: (View) -> Boolean): View? {
    // A view that is not VISIBLE hides its whole subtree; the search is depth first and tests a
    // parent before its children, so an accepting container wins.
    if (root.visibility != View.VISIBLE) return null
    if (test(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findShown(root.getChildAt(i), test)?.let { return it }
    return null
}

/**
 * Where a finger on the shown [text] under [root] lands: a clickable text of its own, else the
 * nearest clickable view that holds it (tabs, rows, headers), or the box it labels; where no text
 * shows it, the view that [text] describes (icons, toolbar actions). Null when nothing shown matches.
 */
fun tapTarget(root: View, text: String): View? {
    // There are three passes in order of preference, each an exact, case-sensitive match of the
    // whole text: a clickable text, then any text, then a content description; "OK" does not match
    // "ok" or "OK ".
    var view = findShown(root) { it is TextView && it.isClickable && it.text.toString() == text }
        ?: findShown(root) { it is TextView && it.text.toString() == text }
        ?: findShown(root) { it.contentDescription?.toString() == text }
    // A label names the box beside it (labelFor), as a check box's text does.
    (view as? TextView)?.takeIf { !it.isClickable && it.labelFor != View.NO_ID }?.let { label ->
        view = (label.parent as? View)?.findViewById(label.labelFor) ?: view
    }
    // Climbs to the first clickable ancestor; a shown text with none above it gives null, and the
    // climb ends at the decor view, whose parent is not a View.
    while (view != null && !view.isClickable) view = view.parent as? View
    return view
}

/** Taps the shown [text] under [root] as a finger would; a disabled view ignores it. True when tapped. */
fun tapText(root: View, text: String): Boolean {
    val view = tapTarget(root, text)?.takeIf { it.isEnabled } ?: return false
    view.performClick()
    return true
}

/** Prints and saves what an activity shows. */
class ScreenPrinter(private val folder: File) {
    private var count = 0

    fun describe(activity: Activity): String = buildString {
        append("== ").append(activity.javaClass.simpleName)
        if (activity.isFinishing) append(" (finishing)")
        append('\n')
        if (activity is FragmentActivity) {
            fragments(activity.supportFragmentManager.fragments, "  ")
        }
        // Fragment views live under the decor view, so their texts appear here; the fragment lines
        // above only name fragments and list their dialogs' texts.
        texts(activity.window.decorView, "    ")
        val dialog: Dialog? = showingDialog()
        if (dialog != null) {
            append("  dialog\n")
            dialog.window?.decorView?.let { texts(it, "    ") }
        }
    }

    private fun StringBuilder.fragments(list: List<Fragment>, indent: String) {
        for (fragment in list) {
            if (!fragment.isAdded) continue
            append(indent).append("fragment ").append(fragment.javaClass.simpleName)
            if (fragment is DialogFragment && fragment.dialog?.isShowing == true) append(" (dialog)")
            append('\n')
            (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { texts(it, "$indent    ") }
            fragments(fragment.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun StringBuilder.texts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Blank texts are skipped; only Button and its subclasses get the [button] mark, so a
        // clickable plain TextView prints unmarked and an EditText prints what it holds.
        if (view is TextView && view.text.isNotBlank()) {
            append(indent).append(if (view is Button) "[button] " else "").append(view.text).append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), indent)
    }

    /** Where a tap on the visible [text] lands: in the showing dialog, else in the activity. */
    fun target(activity: Activity, text: String): View? =
        tapTarget(touchable(activity), text)

    fun save(activity: Activity) {
        val root = activity.window.decorView
        // Before the first layout the decor view has no size: nothing is saved and count stays, so
        // the next save takes this number.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        folder.mkdirs()
        val file = File(folder, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }
}
