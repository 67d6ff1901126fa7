/*
 * Checks that BlurLayouts.FRAGMENT_IMAGE_BLUR, a layout id held as a number, equals
 * R.layout.fragment_image_blur and resolves to that entry name. It also checks that
 * ImageBlurBinding binds a view inflated from it.
 */
package com.kakao.beauty.designer

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.blur.binding.ImageBlurBinding
import com.kakao.beauty.common.ui.image.blur.BlurLayouts
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun numericIdsInTheCodeNameTheirResources() {
        // The code holds this layout as a number; the linked resources keep that number.
        assertEquals(R.layout.fragment_image_blur, BlurLayouts.FRAGMENT_IMAGE_BLUR)
        assertEquals("fragment_image_blur", context.resources.getResourceEntryName(BlurLayouts.FRAGMENT_IMAGE_BLUR))
    }

    @Test
    fun bindingInflatesItsLayoutThroughTheMapper() {
        // Inflated under AppTheme so that theme attributes in the layout resolve.
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val root = LayoutInflater.from(themed).inflate(BlurLayouts.FRAGMENT_IMAGE_BLUR, null)
        val binding = ImageBlurBinding.bind(root)
        assertNotNull(binding)
        // bind must keep the inflated view itself as its root.
        assertEquals(root, binding.root)
    }
}
