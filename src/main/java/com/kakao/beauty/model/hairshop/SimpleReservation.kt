/*
 * Holds a flat snapshot of one reservation (ids, display names, three enums, action flags,
 * remaining time and four prices) and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens all 25 fields in a fixed order, and CREATOR.createFromParcel rebuilds the
 * object by reading that same order back, so the two lists must always change together. Booleans
 * travel as ints and enums travel as their constant names. equals, hashCode and toString all cover
 * every field, so two instances are equal only when all 25 values match.
 */
package com.kakao.beauty.model.hairshop

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a private val, so a built instance never changes and nothing outside the class
 * reads its fields directly.
 */
class SimpleReservation(
    private val id: Long,
    private val shopId: Long,
    private val menuId: Long,
    private val designerId: Long,
    private val designerName: String,
    private val scheduledAt: String,
    private val status: `Reservation$Status`,
    private val menuName: String,
    private val shopName: String,
    private val designerNameWithLevel: String,
    private val reviewStatus: ReviewStatus,
    private val editable: Boolean,
    private val cancelable: Boolean,
    private val cancelRequests: Boolean,
    private val changeable: Boolean,
    private val changeableTimes: Int,
    private val remainTimeMs: Long,
    private val remainDays: Int,
    private val rebookable: Boolean,
    private val surveys: Boolean,
    private val chargedPrice: Int,
    private val paymentPrice: Int,
    private val productCategory: ProductCategory,
    private val normalPrice: Int,
    private val kakaoChargedPrice: Int
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SimpleReservation> {
        /**
         * Arguments are read by position and must follow writeToParcel exactly: four longs, then
         * seven strings (two of them enum names), four flag ints, changeableTimes, the long
         * remainTimeMs, and the remaining ints, flags and enum name. valueOf throws
         * IllegalArgumentException if a stored name matches no constant of the enum on the reading
         * side.
         */
        override fun createFromParcel(parcel: Parcel) = SimpleReservation(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            `Reservation$Status`.valueOf(parcel.readString()),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ReviewStatus.valueOf(parcel.readString()),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            ProductCategory.valueOf(parcel.readString()),
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * The platform calls this to allocate typed arrays when it unparcels collections, and
         * every slot starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<SimpleReservation?> = arrayOfNulls(size)
    }

    /**
     * Writes each field in constructor order, and flags is not used. Skipping, adding or
     * reordering one write shifts every later read: for example, removing the menuId write makes
     * createFromParcel read designerId's value into menuId and misaligns every field after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(shopId)
        out.writeLong(menuId)
        out.writeLong(designerId)
        out.writeString(designerName)
        out.writeString(scheduledAt)
        // Enums are stored by name rather than by ordinal, so reordering constants keeps existing
        // parcels readable, while renaming a constant makes valueOf fail on read.
        out.writeString(status.name)
        out.writeString(menuName)
        out.writeString(shopName)
        out.writeString(designerNameWithLevel)
        out.writeString(reviewStatus.name)
        // A boolean is written as 1 for true and 0 for false, and createFromParcel turns any
        // non-zero value back into true.
        out.writeInt(if (editable) 1 else 0)
        out.writeInt(if (cancelable) 1 else 0)
        out.writeInt(if (cancelRequests) 1 else 0)
        out.writeInt(if (changeable) 1 else 0)
        out.writeInt(changeableTimes)
        // remainTimeMs is the only Long after the four ids, so it needs writeLong here and
        // readLong at the same position. Writing it as an int would shift every following field.
        out.writeLong(remainTimeMs)
        out.writeInt(remainDays)
        out.writeInt(if (rebookable) 1 else 0)
        out.writeInt(if (surveys) 1 else 0)
        out.writeInt(chargedPrice)
        out.writeInt(paymentPrice)
        out.writeString(productCategory.name)
        out.writeInt(normalPrice)
        out.writeInt(kakaoChargedPrice)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Compares all 25 properties one by one, with == giving structural equality for strings and
     * enums, and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleReservation) return false

        if (id != other.id) return false
        if (shopId != other.shopId) return false
        if (menuId != other.menuId) return false
        if (designerId != other.designerId) return false
        if (designerName != other.designerName) return false
        if (scheduledAt != other.scheduledAt) return false
        if (status != other.status) return false
        if (menuName != other.menuName) return false
        if (shopName != other.shopName) return false
        if (designerNameWithLevel != other.designerNameWithLevel) return false
        if (reviewStatus != other.reviewStatus) return false
        if (editable != other.editable) return false
        if (cancelable != other.cancelable) return false
        if (cancelRequests != other.cancelRequests) return false
        if (changeable != other.changeable) return false
        if (changeableTimes != other.changeableTimes) return false
        if (remainTimeMs != other.remainTimeMs) return false
        if (remainDays != other.remainDays) return false
        if (rebookable != other.rebookable) return false
        if (surveys != other.surveys) return false
        if (chargedPrice != other.chargedPrice) return false
        if (paymentPrice != other.paymentPrice) return false
        if (productCategory != other.productCategory) return false
        if (normalPrice != other.normalPrice) return false
        if (kakaoChargedPrice != other.kakaoChargedPrice) return false

        return true
    }

    // Booleans hash as 1 or 0
    override fun hashCode(): Int {
        // Folds in the same fields that equals checks, in the same order, using multiply-by-31
        // steps, so equal objects get equal hashes. For example, id = 1 and shopId = 2 give 31 * 1
        // + 2 = 33 after two steps. Int overflow simply wraps around.
        var result = id.hashCode()
        result = 31 * result + shopId.hashCode()
        result = 31 * result + menuId.hashCode()
        result = 31 * result + designerId.hashCode()
        result = 31 * result + designerName.hashCode()
        result = 31 * result + scheduledAt.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + menuName.hashCode()
        result = 31 * result + shopName.hashCode()
        result = 31 * result + designerNameWithLevel.hashCode()
        result = 31 * result + reviewStatus.hashCode()
        result = 31 * result + (if (editable) 1 else 0)
        result = 31 * result + (if (cancelable) 1 else 0)
        result = 31 * result + (if (cancelRequests) 1 else 0)
        result = 31 * result + (if (changeable) 1 else 0)
        result = 31 * result + changeableTimes.hashCode()
        result = 31 * result + remainTimeMs.hashCode()
        result = 31 * result + remainDays.hashCode()
        result = 31 * result + (if (rebookable) 1 else 0)
        result = 31 * result + (if (surveys) 1 else 0)
        result = 31 * result + chargedPrice.hashCode()
        result = 31 * result + paymentPrice.hashCode()
        result = 31 * result + productCategory.hashCode()
        result = 31 * result + normalPrice.hashCode()
        result = 31 * result + kakaoChargedPrice.hashCode()
        return result
    }

    /**
     * Lists all 25 fields in constructor order and prints enums by their constant names.
     */
    override fun toString() = "SimpleReservation(id=$id" +
        ", shopId=$shopId" +
        ", menuId=$menuId" +
        ", designerId=$designerId" +
        ", designerName=$designerName" +
        ", scheduledAt=$scheduledAt" +
        ", status=$status" +
        ", menuName=$menuName" +
        ", shopName=$shopName" +
        ", designerNameWithLevel=$designerNameWithLevel" +
        ", reviewStatus=$reviewStatus" +
        ", editable=$editable" +
        ", cancelable=$cancelable" +
        ", cancelRequests=$cancelRequests" +
        ", changeable=$changeable" +
        ", changeableTimes=$changeableTimes" +
        ", remainTimeMs=$remainTimeMs" +
        ", remainDays=$remainDays" +
        ", rebookable=$rebookable" +
        ", surveys=$surveys" +
        ", chargedPrice=$chargedPrice" +
        ", paymentPrice=$paymentPrice" +
        ", productCategory=$productCategory" +
        ", normalPrice=$normalPrice" +
        ", kakaoChargedPrice=$kakaoChargedPrice)"
}
