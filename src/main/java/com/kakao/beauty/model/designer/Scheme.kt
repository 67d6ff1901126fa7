/*
 * Defines a sealed, parcelable set of targets. Its Reservation case is written and read as two
 * longs, designerId first and then reservationId.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable

sealed class Scheme : Parcelable {
    data class Reservation(val designerId: Long, val reservationId: Long) : Scheme() {
        /**
         * Rebuilds a Reservation by reading the two longs in the order writeToParcel wrote them.
         */
        class SchemeReservationCreator : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel) = Reservation(
                parcel.readLong(),
                parcel.readLong(),
            )

            override fun newArray(size: Int): Array<Reservation?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeLong(designerId)
                writeLong(reservationId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reservation> = SchemeReservationCreator()
        }
    }
}
