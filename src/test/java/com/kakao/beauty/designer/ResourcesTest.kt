package com.kakao.beauty.designer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appNameIsRead() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Designer", context.getString(R.string.app_name))
    }
}
