/*
 * A picker entry of text plus a check flag, parceled by hand as a string followed by an int flag
 * of 1 or 0.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select

import android.os.Parcel
import android.os.Parcelable

data class SelectData(
    val text: String,
    val isChecked: Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Reads the fields in the order writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<SelectData> = object : Parcelable.Creator<SelectData> {
            // Any nonzero int reads back as checked; a null string throws on the non-null
            // assertion.
            override fun createFromParcel(parcel: Parcel) = SelectData(parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<SelectData?> = arrayOfNulls(size)
        }
    }
}
