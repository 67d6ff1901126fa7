/*
 * Drives the Styles tab with Gallery registered under the MediaStore authority, so the photo
 * picker lists its images. One test picks the first photo, fills the register screen and waits for
 * the count label with 4. The other opens the first style, crops its photo and waits until the
 * reloaded list's first item points at an uploaded image. Most steps ignore runUntil's result, so
 * a stuck step surfaces as the final assertion failing with the last screen.
 */
package com.kakao.beauty.designer

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.ConcatAdapter
import com.kakao.beauty.designer.ui.style.edit.StyleEditActivity
import com.kakao.beauty.designer.ui.style.photo.PhotoAdapter
import device.Gallery
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.start.findShown
import com.kakao.beauty.designer.start.signedInHome
import com.kakao.beauty.designer.start.tapText
import com.kakao.beauty.designer.start.touchable
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Styles: registering new styles through the picker, and cropping a style's photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyleRegisterTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = context.getString(id)

    /** Signs in, closes the event popup and opens the Styles tab. */
    private fun stylesTab(): AppDriver {
        // The phone's gallery, with the permission to read it granted before.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // Granted before the app asks, so the picker opens without a permission prompt.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val driver = signedInHome()
        // Index 1 is the Styles tab, and select switches to it without a tap.
        driver.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.select()
        return driver
    }

    /** The picker's photo tiles (the frame that picks), in list order. */
    private fun pickerPhotos(d: AppDriver): List<View> {
        // The first RecyclerView shown is taken as the picker; if there is none, the list is
        // empty.
        val list = findShown(d.activity.window.decorView) { it is RecyclerView } as RecyclerView? ?: return emptyList()
        // Looks up positions 0 to childCount - 1, which assumes the list sits at its top; each
        // tile's first child takes the pick.
        return (0 until list.childCount).mapNotNull { (list.findViewHolderForAdapterPosition(it)?.itemView as ViewGroup?)?.getChildAt(0) }
    }

    /** Taps where [label] shows, as a finger would: in the showing dialog, else in the activity. */
    private fun tap(d: AppDriver, label: String) = tapText(touchable(d.activity), label)

    /**
     * The list is a ConcatAdapter with exactly one PhotoAdapter among its parts, and single throws
     * otherwise; snapshot gives the items it holds now.
     */
    private fun styleItems(d: AppDriver) = (d.activity.findViewById<RecyclerView>(R.id.style_recycler_view).adapter as ConcatAdapter)
        .adapters.filterIsInstance<PhotoAdapter>().single().snapshot().items

    @Test
    fun registersAStyleThroughThePicker() {
        val driver = stylesTab()
        driver.runUntil(60) { d -> tap(d, text(R.string.style_add_photo)) }
        driver.runUntil(60) { d -> pickerPhotos(d).isNotEmpty() }
        // The gallery photo shows in its tile, not the placeholder.
        assertTrue(driver.runUntil(60) { d -> (findShown(pickerPhotos(d)[0]) { it is ImageView } as ImageView).drawable is BitmapDrawable })
        driver.runUntil(2)
        pickerPhotos(driver)[0].performClick()
        driver.runUntil(60) { d -> tap(d, text(R.string.style_photo_picker_next)) }
        driver.runUntil(60) { d -> tap(d, text(R.string.dialog_ok)) }
        // The register screen: gender, hair length, a tag from the tag screen, an introduction.
        driver.runUntil(60) { d -> tap(d, text(R.string.style_edit_gender_female)) }
        driver.runUntil(60) { d -> tap(d, text(R.string.hair_length_unknown_text)) }
        driver.runUntil(60) { d -> tap(d, text(R.string.hair_length_long_text)) }
        driver.runUntil(60) { d -> tap(d, text(R.string.style_edit_add_tag)) }
        driver.runUntil(60) { d -> tap(d, "레이어드컷") }
        driver.runUntil(60) { d -> tap(d, text(R.string.style_tag_apply)) }
        // setText returns Unit, so the expression is non-null, and the wait ends, once any
        // EditText is found.
        driver.runUntil(60) { d -> (findShown(d.activity.window.decorView) { it is EditText } as EditText?)?.setText("Soft layers") != null }
        driver.runUntil(60) { d -> tap(d, text(R.string.style_edit_complete)) }
        // The count label formatted with 4 must show on MainActivity after completion.
        val listed = text(R.string.style_count_text).format(4)
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> d.activity is MainActivity && d.shown.last().contains(listed) })
    }

    @Test
    fun cropsAStylePhotoAndSavesIt() {
        val driver = stylesTab()
        // The first style's tile, after the count, the banner and the add tile.
        driver.runUntil(60) { d ->
            val list = d.activity.findViewById<RecyclerView>(R.id.style_recycler_view)
            (list?.findViewHolderForAdapterPosition(3)?.itemView as ViewGroup?)?.getChildAt(0)?.performClick() != null
        }
        driver.runUntil(60) { d -> tap(d, text(R.string.style_edit_photo_crop)) }
        driver.runUntil(60) { d -> tap(d, text(R.string.image_crop_rectangle)) }
        driver.runUntil(60) { d -> tap(d, text(R.string.image_edit_done)) }
        // Complete is tapped only after the crop has returned to StyleEditActivity.
        driver.runUntil(60) { d -> d.activity is StyleEditActivity && tap(d, text(R.string.style_edit_complete)) }
        // The list reloads with the style's photo now the uploaded crop.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> d.activity is MainActivity && styleItems(d).firstOrNull()?.imageUrl?.contains("/dn/") == true })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            StandIns.server
        }
    }
}
