/*
 * Holds one reply, tied to a review through reviewId, and makes it Parcelable so it can be passed
 * between Android components.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class Reply(
    val id: Long,
    val reviewId: Long,
    val comment: String,
    val duration: String,
    val author: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * This write order must match the constructor argument order in createFromParcel, because a
     * Parcel is read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeLong(reviewId)
        writeString(comment)
        writeString(duration)
        writeString(author)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reply> = ReplyCreator()
    }

    class ReplyCreator : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Only author may be null here; a null comment or duration string fails on its !!
            // read.
            Reply(readLong(), readLong(), readString()!!, readString()!!, readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<Reply>(size)
    }
}
