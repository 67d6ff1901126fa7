package com.kakao.beauty.designer.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start, as Android does it: the Application from the manifest, then the manifest's
 * launcher intent. It lets the main looper run, follows each activity the app starts and prints
 * every screen it reaches (activity, fragments, dialogs, visible texts and buttons), saving a
 * PNG of each under target/screens. -Dstart.click=A,B taps the buttons with those texts, in
 * that order, as each appears. Run it with ./start (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest has no launcher activity")
        System.getProperty("start.deepLink")?.let { launch.data = android.net.Uri.parse(it) }
        val screens = ScreenPrinter(File(System.getProperty("start.screens", "target/screens")))
        var controller: ActivityController<out Activity> = startActivity(launch)
        val seconds = System.getProperty("start.seconds", "20").toInt()
        val deadline = System.currentTimeMillis() + seconds * 1000L
        var last = ""
        val stack = ArrayDeque<Pair<ActivityController<out Activity>, Intent>>()
        val clicks = ArrayDeque(System.getProperty("start.click", "").split(',').filter { it.isNotBlank() })
        while (System.currentTimeMillis() < deadline) {
            idle()
            val shown = screens.describe(controller.get())
            if (shown != last) {
                println(shown)
                screens.save(controller.get())
                last = shown
            }
            clicks.firstOrNull()?.let { text ->
                if (screens.click(controller.get(), text)) {
                    println("-- tapped $text")
                    clicks.removeFirst()
                }
            }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                if (!controller.get().isFinishing) stack.addLast(controller to next)
                controller = startActivity(next)
            } else if (controller.get().isFinishing && stack.isNotEmpty()) {
                // Back to the activity that started this one, with its result.
                val finished = shadowOf(controller.get())
                val (previous, startedWith) = stack.removeLast()
                shadowOf(previous.get()).receiveResult(startedWith, finished.resultCode, finished.resultIntent)
                controller = previous
            }
        }
    }

    private fun startActivity(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }
}

/** Prints and saves what an activity shows. */
private class ScreenPrinter(private val folder: File) {
    private var count = 0

    fun describe(activity: Activity): String = buildString {
        append("== ").append(activity.javaClass.simpleName)
        if (activity.isFinishing) append(" (finishing)")
        append('\n')
        if (activity is FragmentActivity) {
            fragments(activity.supportFragmentManager.fragments, "  ")
        }
        texts(activity.window.decorView, "    ")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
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
        if (view is TextView && view.text.isNotBlank()) {
            append(indent).append(if (view is Button) "[button] " else "").append(view.text).append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), indent)
    }

    /** Taps the visible button (in the activity or its dialog) whose text is [text]. */
    fun click(activity: Activity, text: String): Boolean {
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
            activity.window.decorView)
        val button = roots.firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isClickable && v.text.toString() == text } }
            ?: return false
        button.performClick()
        return true
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    fun save(activity: Activity) {
        val root = activity.window.decorView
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
