/*
 * Holds one customer review and lets it travel through a Parcel. The review carries product, text,
 * score, author, status, timing, photo links, a rebook flag and an optional reply. The reply is
 * written inline after a presence flag and read back through Reply.CREATOR. Small helpers give
 * null-safe access to up to three photos and tell whether comment text exists.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class Review(
    val id: Long,
    val productName: String,
    val comment: String?,
    val totalPoint: String,
    val author: String,
    val status: Status,
    val writtenAt: String,
    val duration: String,
    val photos: List<String>,
    val isRebook: Boolean,
    val reply: Reply?,
) : Parcelable {
    enum class Status {
        NORMAL, BLIND, DELETED
    }

    class ReviewCreator : Parcelable.Creator<Review> {
        /**
         * Reads in writeToParcel order. The comment may come back as null, while the other strings
         * are asserted non-null. A reply flag of 0 leaves reply null.
         */
        override fun createFromParcel(parcel: Parcel) = Review(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            Status.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Reply.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Review?> =
            arrayOfNulls<Review?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(productName)
            writeString(comment)
            writeString(totalPoint)
            writeString(author)
            writeString(status.name)
            writeString(writtenAt)
            writeString(duration)
            writeStringList(photos)
            writeInt(if (isRebook) 1 else 0)
            // A reply is written as flag 1 followed by its own fields, and a missing reply as a
            // lone 0.
            when (reply) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    reply.writeToParcel(out, flags)
                }
            }
        }
    }

    /**
     * The photo accessors return null when the list is too short. With one photo, secondPhoto and
     * thirdPhoto both give null.
     */
    fun firstPhoto(): String? = photos.getOrNull(0)
    fun secondPhoto(): String? = photos.getOrNull(1)
    fun thirdPhoto(): String? = photos.getOrNull(2)
    /**
     * A comment made only of whitespace counts as absent.
     */
    fun hasComment(): Boolean = comment.isNullOrBlank().not()
    /**
     * Returns false when there is no reply or when the reply's comment is null or blank.
     */
    fun hasReplyComment(): Boolean = reply?.comment.isNullOrBlank().not()
    fun hasPhotos(): Boolean = photos.isNotEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = ReviewCreator()
    }
}
