/*
 * Parcelable form state for editing a style, with defaults for an empty form and a validity check.
 * The parcel layout matches Style's up to gender, which is optional here and carries a presence
 * flag. The creator reads the fields back in the same order.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class StyleEditForm(
        val id: Long = -1,
        val tag: List<StyleTag> = listOf(),
        val gender: Gender? = null,
        val length: HairLength = HairLength.UNKNOWN,
        val introduce: String = "",
        val imagePath: String = "",
        val kageAccessKey: String? = null
) : Parcelable {

    /**
     * Gender and introduce are not checked, so a form with no gender can still be valid.
     */
    val isValid get() =
        imagePath.isNotBlank() &&
                length != HairLength.UNKNOWN &&
                tag.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        with(tag) {
            out.writeInt(size)
            forEach { it.writeToParcel(out, flags) }
        }
        // Gender is written as a flag, 0 for null, or 1 followed by its name, so the reader can
        // tell whether a string follows.
        gender.also {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        out.writeString(length.name)
        out.writeString(introduce)
        out.writeString(imagePath)
        // May be null, which is why the creator reads it back without !!.
        out.writeString(kageAccessKey)
    }

    class StyleEditFormCreator : Parcelable.Creator<StyleEditForm> {

        override fun createFromParcel(parcel: Parcel): StyleEditForm {
            return StyleEditForm(
                    parcel.readLong(),
                    parcel.readInt().let {
                        val size = it
                        val list = ArrayList<StyleTag>(size)
                        (0 until size).forEach {
                            list += StyleTag.CREATOR.createFromParcel(parcel)
                        }
                        list
                    },
                    parcel.readInt().let {
                        if (it == 0) null
                        else Gender.valueOf(parcel.readString()!!)
                    },
                    HairLength.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<StyleEditForm>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StyleEditForm> = StyleEditFormCreator()

    }
}
