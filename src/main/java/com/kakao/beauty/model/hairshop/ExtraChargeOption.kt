package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

/**
 * 펌 옵션.
 *
 * @property id ID
 * @property type 펌 옵션 종류
 * @property name 이름
 * @property extraPrice 추가 금액
 */
data class ExtraChargeOption(
    val id: Long,
    val type: Type,
    val name: String,
    val extraPrice: Int
) : Parcelable {

    /** 펌 옵션 종류. */
    enum class Type {
        /** 기본. */
        Basic,
        /** 턱기장. */
        HairJaw,
        /** 어깨기장. */
        HairShoulder,
        /** 가슴기장. */
        HairChest,
        /** 허리기장. */
        HairWaist,
        /** 미확인된 펌 옵션 종류. */
        Unknown
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraChargeOption> = object : Parcelable.Creator<ExtraChargeOption> {

            // Reads in the order writeToParcel writes: id, type name, name, extraPrice.
            override fun createFromParcel(parcel: Parcel): ExtraChargeOption = ExtraChargeOption(
                parcel.readLong(),
                ExtraChargeOption.Type.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ExtraChargeOption?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this.writeLong(id)
            // Written by name; reading back throws if the name matches no Type constant rather
            // than falling back to Unknown.
            this.writeString(type.name)
            this.writeString(name)
            this.writeInt(extraPrice)
        }
    }
}
