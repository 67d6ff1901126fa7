/*
 * Parcelable style record that writes its fields in a fixed order, and a creator that reads them
 * back in that same order.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class Style(
        val id: Long,
        val tag: List<StyleTag>,
        val gender: Gender,
        val length: HairLength,
        val introduce: String,
        val originImage: String,
        val thumbnails: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in StyleCreator.createFromParcel exactly, or
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // The tag count is written before the tags so the reader knows how many inline StyleTag
        // records follow.
        out.writeInt(tag.size)
        tag.forEach { it.writeToParcel(out, flags) }
        // Enums travel by name; valueOf on read throws if the name is not a constant of the enum.
        out.writeString(gender.name)
        out.writeString(length.name)
        out.writeString(introduce)
        out.writeString(originImage)
        out.writeString(thumbnails)
    }

    class StyleCreator : Parcelable.Creator<Style> {

        override fun createFromParcel(parcel: Parcel) = Style(
                parcel.readLong(),
                parcel.readInt().let {
                    val size = it
                    val list = ArrayList<StyleTag>(size)
                    (0 until size).forEach {
                        list += StyleTag.CREATOR.createFromParcel(parcel)
                    }
                    list
                },
                Gender.valueOf(parcel.readString()!!),
                HairLength.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Style>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Style> = StyleCreator()

    }
}
