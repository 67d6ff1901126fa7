package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

/**
 * Hair shop event popup data class.
 *
 * @property eventId Event id
 * @property imageUrl Event popup image url
 * @property linkUri Event popup link uri
 * @property hasPopup Should show event popup or not
 * @property closingType When to hide popup after it appears
 */
data class EventPopup(
    val eventId: Long,
    val imageUrl: String,
    val linkUri: String,
    val hasPopup: Boolean,
    val closingType: ClosingType
) : Parcelable {

    /**
     * Event popup closing type.
     *
     */
    enum class ClosingType { TODAY, TERM, NONE }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventPopup> = object : Parcelable.Creator<EventPopup> {

            // Must read fields in the same order writeToParcel writes them; a mismatch shifts
            // every later value.
            override fun createFromParcel(parcel: Parcel): EventPopup =
                EventPopup(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    EventPopup.ClosingType.valueOf(parcel.readString())
                )

            override fun newArray(size: Int): Array<EventPopup?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this.writeLong(eventId)
            this.writeString(imageUrl)
            this.writeString(linkUri)
            // Written as 1 or 0; the reader treats any non-zero as true.
            this.writeInt(if (hasPopup) 1 else 0)
            // Stored by name, so createFromParcel's valueOf throws if the name matches no
            // ClosingType constant.
            this.writeString(closingType.name)
        }
    }
}
