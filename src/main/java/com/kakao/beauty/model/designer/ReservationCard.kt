/*
 * Holds one reservation entry and lets it travel through an Android Parcel. The entry carries
 * original and revised treatment times, customer and menu details, an optional status and nested
 * child cards. writeToParcel and ReservationCardCreator.createFromParcel must keep the same field
 * order. Enums travel by name and booleans as 0 or 1. Children are written as a count followed by
 * each child in full.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

data class ReservationCard(
    val id: Long,
    val type: ReservationType,
    val treatmentStartMs: Long,
    val treatmentEndMs: Long,
    val revisedTreatmentStartMs: Long,
    val revisedTreatmentEndMs: Long,
    val customerName: String,
    val hasCustomerMemo: Boolean,
    val menuName: String,
    val status: ReservationState? = ReservationState.READY,
    val statusName: String = "",
    val child: List<ReservationCard>
): Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. valueOf throws if a stored name
     * matches no enum constant.
     */
    class ReservationCardCreator : Parcelable.Creator<ReservationCard> {
        override fun createFromParcel(parcel: Parcel): ReservationCard {
            return ReservationCard(
                parcel.readLong(),
                ReservationType.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                when (parcel.readInt() == 0) {
                    true -> null
                    false -> ReservationState.valueOf(parcel.readString()!!)
                },
                parcel.readString()!!,
                mutableListOf<ReservationCard>().apply {
                    // The count written by writeToParcel bounds this loop, and each child goes
                    // back through CREATOR, so nesting of any depth is rebuilt. For example, a
                    // count of 2 reads two complete cards in a row.
                    repeat(parcel.readInt()) {
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot empty.
         */
        override fun newArray(size: Int): Array<ReservationCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(type.name)
            writeLong(treatmentStartMs)
            writeLong(treatmentEndMs)
            writeLong(revisedTreatmentStartMs)
            writeLong(revisedTreatmentEndMs)
            writeString(customerName)
            writeInt(if (hasCustomerMemo) 1 else 0)
            writeString(menuName)
            // A presence flag precedes the optional status
            status.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeString(it.name)
                    }
                }
            }
            writeString(statusName)
            writeInt(child.size)
            // Each child writes its own full layout after the count, with the same flags, so the
            // reader's recursion lines up.
            child.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationCard> = ReservationCardCreator()
    }
}
