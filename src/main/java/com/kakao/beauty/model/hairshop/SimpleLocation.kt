/*
 * Holds a longitude/latitude pair, each defaulting to 0.0, and parcels it as two doubles with
 * longitude first. Shop embeds this layout inline in its own parcels.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

data class SimpleLocation(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(longitude)
        out.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleLocation> {
        override fun createFromParcel(parcel: Parcel): SimpleLocation {
            // Kotlin evaluates arguments left to right, so the first double read becomes
            // longitude.
            return SimpleLocation(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<SimpleLocation?> {
            return arrayOfNulls(size)
        }
    }
}
