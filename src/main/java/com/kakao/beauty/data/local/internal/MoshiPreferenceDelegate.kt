/*
 * Stores any property as a JSON string under one key. On read, the JSON is parsed with a Moshi
 * adapter for the property's declared type. On write, the value is serialized with the same kind
 * of adapter. Either way, the store is resolved lazily on first use.
 */
package com.kakao.beauty.data.local.internal

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import result.Result2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaType

internal class MoshiPreferenceDelegate<T>(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String
) : ReadWriteProperty<Any, T> {
    /**
     * Each delegate builds its own Moshi instance with KotlinJsonAdapterFactory registered.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // A missing key or a blank string skips parsing entirely, and the property reads as null.
        return preferences.value.getString(name, null)
            ?.takeIf { it.isNotBlank() }
            ?.let { jsonString ->
                val adapter = moshi.adapter<T>(property.returnType.javaType)
                val result = try {
                    Result2.Success(adapter.fromJson(jsonString))
                } catch (e: Throwable) {
                    Result2.Failure(e as Exception)
                }
                // A stored value that cannot be parsed is read as null
                when (result) {
                    is Result2.Failure -> {
                        null
                    }
                    is Result2.Success -> {
                        result.value
                    }
                    is Result2.Loading -> {
                        throw IllegalStateException("not support loading type")
                    }
                }
            } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val adapter = moshi.adapter<T>(property.returnType.javaType)
        // The JSON written here is exactly what getValue parses back, and it replaces any earlier
        // value under the key.
        preferences.value.edit { putString(name, adapter.toJson(value)) }
    }
}
