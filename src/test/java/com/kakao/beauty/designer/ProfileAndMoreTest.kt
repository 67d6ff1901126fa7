/*
 * Walks through the More tab's profile editor and help link with native graphics, so pixels drawn
 * by views can be read. Tests start from signedInHome, open More with tap, and move between
 * MainActivity and ProfileActivity while runUntil waits on conditions. pickPhoto feeds a
 * one-colour PNG through the gallery result and the crop screen. showsPicked then samples a view's
 * centre pixel to decide whether that picture is shown. One test points uploads at an unused port
 * through the designer.uploadUrl system property and restores the server's upload URL afterwards.
 */
package com.kakao.beauty.designer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.drawToBitmap
import android.widget.TextView
import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.start.signedInHome
import com.kakao.beauty.designer.start.tapText
import com.kakao.beauty.designer.start.touchable
import com.kakao.beauty.designer.start.findShown
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.designer.ui.profile.ProfileActivity
import com.kakao.beauty.hairshop.designer.R
import com.theartofdev.edmodo.cropper.CropImageView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.ServerSocket
import kotlin.math.abs

/** The More tab's profile edit and links, from the launcher intent as the user goes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAndMoreTest {
    /**
     * Resolves labels, and its shadow is used to grant permissions and to inspect started
     * activities.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The single colour the picked picture is filled with. showsPicked compares against it.
     */
    private val picked = Color.rgb(120, 160, 200)

    /** Signs in with the main account, closes the event popup and opens the More tab. */
    private fun moreTab(): AppDriver {
        val driver = signedInHome()
        // The tap must succeed, or the test fails here before anything waits on the More tab.
        assertTrue(tap(driver.activity, context.getString(R.string.main_tab_more)))
        return driver
    }

    @Test
    fun profileEditSavesItsFieldsAndTheYearFromItsSheet() {
        val driver = moreTab()
        val edit = context.getString(R.string.more_profile_edit)
        // The values are listed in the order that fields returns the EditTexts, so zip pairs each
        // value with one field. Any fields past the third are left as they are.
        val values = listOf("Director", "Easy layered cuts", "Perms that keep hair healthy.")
        // The edit entry is tapped again on each pass until the first field holds loaded text, so
        // the setText calls overwrite the loaded values instead of racing their arrival.
        assertTrue(driver.runUntil(60) { tap(it.activity, edit); fields(it.activity).firstOrNull()?.text?.isNotEmpty() == true })
        fields(driver.activity).zip(values).forEach { (field, value) -> field.setText(value) }
        tap(driver.activity, context.getString(R.string.profile_debuted_on_title))
        // This is the sheet's label for 2015, built from the format_year resource.
        val year = context.getString(R.string.format_year, "2015")
        assertTrue(driver.shown.last(), driver.runUntil(60) { tap(it.activity, year) })
        pickPhoto(driver)
        // The save view is captured before the tap so its enabled state can be read afterwards.
        // The !! fails the test if no such view is shown.
        val save = findShown(driver.activity.window.decorView) { it is TextView && it.text == context.getString(R.string.profile_save) }!!
        assertTrue(tap(driver.activity, context.getString(R.string.profile_save)))
        // The save button turning disabled is taken as the save having gone through.
        assertTrue(driver.runUntil(60) { !save.isEnabled })
        driver.activity.onBackPressed()
        // The editor is then opened again from the home screen to read back what was saved.
        assertTrue(driver.runUntil(60) { it.activity is MainActivity })
        assertTrue(driver.shown.last(), driver.runUntil(60) { d ->
            tap(d.activity, edit)
            // Besides the three field values, the latest shown entry must contain 2015, and the
            // profile image must show the picked colour.
            d.activity is ProfileActivity && fields(d.activity).map { it.text.toString() } == values && "2015" in d.shown.last() && showsPicked(d.activity.findViewById(R.id.profile_photo_image))
        })
    }

    /** Changes the profile photo to [photo] from the gallery, cropped as it comes. */
    private fun pickPhoto(driver: AppDriver) {
        // The image-reading permission is granted so that the change button can go on to the
        // picker.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        driver.activity.findViewById<View>(R.id.profile_photo_change).performClick()
        assertTrue(driver.runUntil(60) { d ->
            val pick = shadowOf(context).peekNextStartedActivity()?.takeIf { it.action == Intent.ACTION_GET_CONTENT }
            // The cached PNG's file Uri is delivered as the gallery result. The expression is
            // non-null only once that result has been sent.
            pick?.let { shadowOf(d.activity).receiveResult(it, Activity.RESULT_OK, Intent().setData(photo())) } != null
        })
        // cropped latches to true once the crop screen shows the picture and Done was tapped, so
        // later passes do not tap again.
        var cropped = false
        assertTrue(driver.runUntil(60) { d ->
            cropped = cropped || showsPicked(findShown(d.activity.window.decorView) { it is CropImageView }) && tap(d.activity, context.getString(R.string.image_edit_done))
            cropped && d.activity is ProfileActivity
        })
        // Confirms that the cropped picture reached the profile image view.
        assertTrue(driver.runUntil(60) { showsPicked(it.activity.findViewById(R.id.profile_photo_image)) })
    }

    @Test
    fun profileIsNotSavedWhenItsNewPhotoFailsToUpload() {
        // Uploads go to a port that nothing listens on.
        val port = ServerSocket(0).use { it.localPort }
        // The port came from a socket bound to any free port and closed at once, so nothing
        // listens at this URL.
        System.setProperty("designer.uploadUrl", "http://localhost:$port")
        try {
            val driver = moreTab()
            assertTrue(driver.runUntil(60) { tap(it.activity, context.getString(R.string.more_profile_edit)); fields(it.activity).firstOrNull()?.text?.isNotEmpty() == true })
            pickPhoto(driver)
            assertTrue(tap(driver.activity, context.getString(R.string.profile_save)))
            // The result is ignored. This run only gives the failed upload time to settle.
            driver.runUntil(5)
            val save = findShown(driver.activity.window.decorView) { it is TextView && it.text == context.getString(R.string.profile_save) }!!
            // Save must still be enabled, and the server must have logged no PUT ending in
            // /profile, so nothing was saved.
            assertTrue(driver.shown.last(), save.isEnabled && StandIns.server.requests().none { it.startsWith("PUT") && it.endsWith("/profile") })
        } finally {
            // Restores the upload URL that the server reports, so later tests upload normally.
            System.setProperty("designer.uploadUrl", StandIns.server.uploadBaseUrl())
        }
    }

    @Test
    fun helpOpensThePageThatTheRemoteConfigNames() {
        val driver = moreTab()
        // The expected link is the server's base URL plus the guide page path.
        val page = StandIns.server.baseUrl() + "designer-api/pages/guides/1"
        assertTrue(driver.shown.last(), driver.runUntil(60) { d ->
            tap(d.activity, context.getString(R.string.more_help))
            // peekNextStartedActivity leaves the intent in place. Success needs an ACTION_VIEW
            // intent whose data string equals the page exactly.
            shadowOf(context).peekNextStartedActivity()?.let { it.action == Intent.ACTION_VIEW && it.data.toString() == page } == true
        })
    }

    /** A picture in the app's cache, as the gallery would hand it over. */
    private fun photo(): Uri {
        val file = File(context.cacheDir, "picked.png")
        // The bitmap is 200 by 200 pixels of one colour, so any crop or scale of it still has that
        // colour at its centre.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(picked) }
        // PNG is lossless, so the file keeps the exact colour.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Whether [view] shows the picked picture's colour at its centre. */
    private fun showsPicked(view: View?): Boolean {
        // A missing view, or one with no width yet, cannot be drawn, so it counts as not showing
        // the picture.
        if (view == null || view.width == 0) return false
        val pixel = view.drawToBitmap().let { it.getPixel(it.width / 2, it.height / 2) }
        // The summed per-channel difference must stay under 24. For example, a pixel of (125, 158,
        // 203) differs by 5 + 2 + 3 = 10 and passes.
        return abs(Color.red(pixel) - Color.red(picked)) + abs(Color.green(pixel) - Color.green(picked)) + abs(Color.blue(pixel) - Color.blue(picked)) < 24
    }

    /** The profile's text fields, in order: position, one-line introduction, introduction. */
    private fun fields(activity: Activity): List<EditText> = mutableListOf<EditText>().also { all(activity.window.decorView, it) }

    /**
     * Walks the tree depth-first in child order and collects every EditText, hidden ones included.
     */
    private fun all(view: View, out: MutableList<EditText>) {
        if (view is EditText) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), out)
    }

    /** Taps the nearest clickable view that holds the visible text [text] (tabs and rows hold it in a child). */
    private fun tap(activity: Activity, text: String): Boolean {
        // Searches from touchable(activity) instead of the decor view and returns tapText's
        // result.
        return tapText(touchable(activity), text)
    }


    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Referencing the server here sets it up once for the class, before any test runs.
            StandIns.server
        }
    }
}
