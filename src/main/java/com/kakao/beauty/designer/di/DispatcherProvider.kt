/*
 * Hands out the Default and Main coroutine dispatchers through plain functions.
 */
package com.kakao.beauty.designer.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    fun getDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
