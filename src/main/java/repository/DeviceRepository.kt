/*
 * Only getFcmPushToken suspends; getPhoneNumber returns at once and needs no coroutine.
 */
package repository

import result.Result2

/**
 * Values read from the device itself, each wrapped in a Result2 instead of thrown.
 */
interface DeviceRepository {
    suspend fun getFcmPushToken(): Result2<String>

    fun getPhoneNumber(): Result2<String>
}
