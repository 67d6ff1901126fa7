/*
 * Parcelable code/name pair, written and read as two strings.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class StyleCode(val code: String, val name: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is code, then name, and the creator reads them back in that order; non-null reads
     * (!!) throw if a null string was written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }


    class StyleCodeCreator : Parcelable.Creator<StyleCode> {

        override fun createFromParcel(parcel: Parcel) = StyleCode(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<StyleCode>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StyleCode> = StyleCodeCreator()

    }
}
