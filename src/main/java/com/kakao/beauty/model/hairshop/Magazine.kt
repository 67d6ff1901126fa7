/*
 * Carries one magazine entry and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the seven fields in declaration order, storing the active flag as 1 or 0.
 * The CREATOR reads them back in that same order, turning any non-zero int into true. The two
 * sequences must stay aligned field by field, since Parcel values carry no names.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

/**
 * 매거진.
 *
 * @property id ID
 * @property appLinkUri 앱 링크 URI.
 * @property imageUrl 이미지 URL.
 * @property thumbnailImageUrl 섬네일 이미지 URL.
 * @property title 제목.
 * @property description 설명.
 * @property active 활성화 여부.
 */
data class Magazine(
    val id: Long,
    val appLinkUri: String,
    val imageUrl: String,
    val thumbnailImageUrl: String,
    val title: String,
    val description: String,
    val active: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Magazine> = object : Parcelable.Creator<Magazine> {

            override fun createFromParcel(parcel: Parcel): Magazine = Magazine(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Magazine?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero, because the written fields hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this.writeLong(id)
            this.writeString(appLinkUri)
            this.writeString(imageUrl)
            this.writeString(thumbnailImageUrl)
            this.writeString(title)
            this.writeString(description)
            this.writeInt(if (active) 1 else 0)
        }
    }
}
