/*
 * Maps one Long property onto a single SharedPreferences key. The store is resolved lazily through
 * the Lazy on first get or set.
 */
package com.kakao.beauty.data.local.internal

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreferenceDelegate(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {

    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): Long = preferences.value.getLong(name, defaultValue)

    /**
     * The androidx edit block applies asynchronously, so a read right after sees the new value in
     * memory before it reaches disk.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) = preferences.value.edit { putLong(name, value) }
}
