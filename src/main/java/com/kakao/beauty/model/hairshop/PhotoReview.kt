package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

/**
 * 포토 리뷰 데이터 클래스.
 *
 * @property id ID
 * @property contents 내용
 * @property menuName 시술메뉴명
 * @property imageUrl 이미지 URL
 * @property reviewId 리뷰 ID
 * @property shopName 미용실 이름
 * @property designerLevel 디자이너 급
 * @property designerNickName 디자이너 별명
 * @property thumbUrl 디자이너 썸네일 이미지 URL
 * @property totalPoint 평점
 * @property authorId 작성자 ID
 * @property writtenByMyself 내가 작성한 글 여부
 */
data class PhotoReview(
    val id: Long,
    val contents: String,
    val menuName: String,
    val imageUrl: String,
    val reviewId: Long,
    val shopName: String,
    val designerLevel: String,
    val designerNickName: String,
    val thumbUrl: String,
    val totalPoint: Float,
    val authorId: Long,
    val writtenByMyself: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoReview> = object : Parcelable.Creator<PhotoReview> {

            // Reads in writeToParcel's order. A misordered read garbles values rather than
            // failing, and same-typed neighbours such as the four consecutive strings would swap
            // silently.
            override fun createFromParcel(parcel: Parcel): PhotoReview = PhotoReview(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PhotoReview?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this.writeLong(id)
            this.writeString(contents)
            this.writeString(menuName)
            this.writeString(imageUrl)
            this.writeLong(reviewId)
            this.writeString(shopName)
            this.writeString(designerLevel)
            this.writeString(designerNickName)
            this.writeString(thumbUrl)
            // Written as a Float, so the reader must use readFloat, not readDouble or readInt.
            this.writeFloat(totalPoint)
            this.writeLong(authorId)
            // Travels as int 1 or 0; any non-zero reads back as true.
            this.writeInt(if (writtenByMyself) 1 else 0)
        }
    }
}
