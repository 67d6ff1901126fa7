/*
 * Parcelable style tag, nested inline in Style and StyleEditForm parcels. Those types write a
 * count and then each tag, and read it back through this CREATOR.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class StyleTag(
        val id: Long,
        val categoryCode: String,
        val lengthCode: String,
        val text: String,
        val image: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order (id, categoryCode, lengthCode, text, image) must match StyleTagCreator, because
     * the enclosing parcels read tags in sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(categoryCode)
        out.writeString(lengthCode)
        out.writeString(text)
        out.writeString(image)
    }

    class StyleTagCreator : Parcelable.Creator<StyleTag> {

        override fun createFromParcel(parcel: Parcel) = StyleTag(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<StyleTag>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StyleTag> = StyleTagCreator()

    }


}
