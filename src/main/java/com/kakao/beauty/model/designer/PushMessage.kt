/*
 * Carries a push message's fields between Android components by flattening them into a Parcel.
 * writeToParcel and the creator's createFromParcel must use the same fields in the same order,
 * because a Parcel holds no field names and is read back by position.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class PushMessage(
    val type: Notification.Type,
    val content: String?,
    val designerId: Int,
    val shopName: String?,
    val typeName: String?,
    val title: String?,
    val shopBranchName: String?,
    val scheme: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The type is written as its enum name, so the reader can rebuild it with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(type.name)
        writeString(content)
        writeInt(designerId)
        writeString(shopName)
        writeString(typeName)
        writeString(title)
        writeString(shopBranchName)
        writeString(scheme)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessage> = PushMessageCreator()
    }

    class PushMessageCreator : Parcelable.Creator<PushMessage> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // valueOf throws if the written name matches no Notification.Type constant, and the !!
            // throws if that string reads back as null.
            PushMessage(
                Notification.Type.valueOf(readString()!!),
                readString(),
                readInt(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PushMessage>(size)
    }
}
