/*
 * A single SharedPreferences key stores a String property, resolved lazily on first access.
 */
package com.kakao.beauty.data.local.internal

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Backs one String property with a single key. A missing key reads as defaultValue.
 */
class StringPreferenceDelegate(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): String = preferences.value.getString(name, defaultValue) ?: defaultValue

    /**
     * The edit block applies asynchronously rather than committing synchronously.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = preferences.value.edit { putString(name, value) }
}
