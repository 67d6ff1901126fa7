/*
 * Reads the navigation bundle into an argument holder whose one optional field is the reservation
 * request, which is null when the key is absent.
 */
package com.kakao.beauty.designer.ui.reservation.request.breaktime

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.designer.ReservationRequest
import java.io.Serializable

data class BreakTimeFragmentArgs(
    val reservationRequest: ReservationRequest? = null,
) : NavArgs {

    companion object {
        /** @return  A new instance of [BreakTimeFragmentArgs] created from the navigation arguments held in `bundle` and any default values that should be used.
         */

        @JvmStatic
        fun fromBundle(bundle: Bundle): BreakTimeFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal the app's own
            // request class.
            bundle.classLoader = BreakTimeFragmentArgs::class.java.classLoader
            val __reservationRequest : ReservationRequest?
            if (bundle.containsKey("reservationRequest")) {
                // The check is on the declared type, not the stored value. A type that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException even though
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(ReservationRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReservationRequest::class.java)
                ) {
                    // The nullable cast accepts a key that was stored with a null value.
                    __reservationRequest = bundle.get("reservationRequest") as ReservationRequest?
                } else {
                    throw UnsupportedOperationException(
                        ReservationRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __reservationRequest = null
            }
            return BreakTimeFragmentArgs(__reservationRequest)
        }
    }
}
