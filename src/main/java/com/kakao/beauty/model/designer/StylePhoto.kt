/*
 * Parcelable pair of a photo id and an image URL, written and read as a long and then a string.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class StylePhoto(
        val id: Long,
        val imageUrl: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The creator must read the id first and then the URL, matching this write order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(imageUrl)
    }

    class StylePhotoCreator : Parcelable.Creator<StylePhoto> {

        override fun createFromParcel(parcel: Parcel) = StylePhoto(
                parcel.readLong(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<StylePhoto>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StylePhoto> = StylePhotoCreator()

    }
}
