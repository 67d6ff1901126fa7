/*
 * Carries a reservation request through a Parcel. The request holds an id, a state, a date string
 * and a start and end Date pair. Both directions use the same four-value order, with the state
 * travelling by its name.
 */
package com.kakao.beauty.model.designer

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ReservationRequest(
    val id: Long = -1,
    val state: RequestState = RequestState.NEW,
    val date: String = "",
    val times: Pair<Date, Date>
) : Parcelable {
    class ReservationRequestCreator : Parcelable.Creator<ReservationRequest> {
        /**
         * The Date pair is restored as one Serializable object and cast back to Pair without a
         * type check.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationRequest(
            parcel.readLong(),
            RequestState.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readSerializable() as Pair<Date, Date>
        )

        override fun newArray(size: Int): Array<ReservationRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(state.name)
            writeString(date)
            writeSerializable(times)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationRequest> = ReservationRequestCreator()
    }
}
