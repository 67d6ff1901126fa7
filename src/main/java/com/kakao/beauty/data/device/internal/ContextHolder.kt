/*
 * Wraps an Android Context as a DeviceContext and adds no members.
 */
package com.kakao.beauty.data.device.internal

import android.content.Context
import device.DeviceContext

class ContextHolder(private val context: Context) : DeviceContext
