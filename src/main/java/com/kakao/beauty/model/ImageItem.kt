/*
 * Holds an image path and id that are passed through Parcel by hand-written Parcelable code.
 */
package com.kakao.beauty.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(
    val imagePath: String,
    val imageId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel: path first, then id.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imagePath)
        out.writeLong(imageId)
    }

    companion object CREATOR : Parcelable.Creator<ImageItem> {
        /**
         * readString!! throws if the parcel held a null path.
         */
        override fun createFromParcel(parcel: Parcel): ImageItem {
            return ImageItem(
                imagePath = parcel.readString()!!,
                imageId = parcel.readLong()
            )
        }

        /**
         * The array is created with every slot null.
         */
        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }

    }
}
