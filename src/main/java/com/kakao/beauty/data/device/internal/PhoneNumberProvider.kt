/*
 * Reads the device's line-1 number from TelephonyManager and rewrites a Korean +82 prefix to a
 * leading 0.
 */
package com.kakao.beauty.data.device.internal

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import device.PhoneNumberSource

internal class PhoneNumberProvider(context: Context) : PhoneNumberSource {

    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // Turns the +82 country prefix into the domestic leading 0.
    @SuppressLint("MissingPermission")
    override fun getPhoneNumber(): String = (telephonyManager.line1Number ?: "").let {
        if (it.startsWith("+82")) {
            // replace swaps every occurrence of +82; for example, +821012345678 becomes
            // 01012345678.
            it.replace("+82", "0")
        } else {
            it
        }
    }
}
