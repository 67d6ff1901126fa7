/*
 * Wraps a Context and implements DebugCheckManager, adding no members.
 */
package com.kakao.beauty.data.local.internal

import android.content.Context
import debug.DebugCheckManager

class ContextHolder(
    private val context: Context
): DebugCheckManager
