/*
 * Maps one Boolean property onto a single SharedPreferences key. The store is read lazily on first
 * access, so building the delegate never opens it.
 */
package com.kakao.beauty.data.local.internal

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreferenceDelegate(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = preferences.value.getBoolean(name, defaultValue)

    /**
     * The androidx edit block applies asynchronously by default, so the write is not flushed to
     * disk before this returns.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = preferences.value.edit { putBoolean(name, value) }
}
