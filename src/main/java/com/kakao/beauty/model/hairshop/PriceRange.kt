/*
 * Holds a price label with optional lower and upper bounds, and writes them to and reads them from
 * an Android Parcel in the same order.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

/**
 * 가격 정보 클래스.
 *
 * @property text 텍스트.
 * @property priceFrom priceFrom
 * @property priceTo priceTo
 */
data class PriceRange(
    val text: String,
    val priceFrom: Int?,
    val priceTo: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceRange> = object : Parcelable.Creator<PriceRange> {
            // A null text read back becomes an empty string.
            override fun createFromParcel(parcel: Parcel) = PriceRange(
                parcel.readString() ?: "",
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<PriceRange>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // A null bound is written as a lone 0 flag and any other as 1 followed by the value, so
        // priceFrom 10000 with priceTo null gives 1, 10000, 0.
        if (priceFrom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priceFrom)
        }
        if (priceTo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(priceTo)
        }
    }
}
