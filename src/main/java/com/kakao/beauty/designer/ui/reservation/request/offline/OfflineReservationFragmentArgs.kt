/*
 * Rebuilds this screen's navigation arguments from a Bundle, giving an args object whose
 * reservationRequest stays null when the key is absent.
 */
package com.kakao.beauty.designer.ui.reservation.request.offline

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.designer.ReservationRequest
import java.io.Serializable

data class OfflineReservationFragmentArgs(
    val reservationRequest: ReservationRequest? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineReservationFragmentArgs {
            // Setting the class loader lets the bundle restore the app's own ReservationRequest
            // class when it is unparcelled.
            bundle.classLoader = OfflineReservationFragmentArgs::class.java.classLoader
            var __reservationRequest : ReservationRequest? = null
            if (bundle.containsKey("reservationRequest")) {
                // Checks the declared type, not the stored value, and a stored null passes through
                // the cast as null.
                if (Parcelable::class.java.isAssignableFrom(ReservationRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReservationRequest::class.java)) {
                    __reservationRequest =
                        bundle.get("reservationRequest") as ReservationRequest?
                } else {
                    // Reached only if ReservationRequest implements neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(ReservationRequest::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return OfflineReservationFragmentArgs(
                reservationRequest = __reservationRequest
            )
        }
    }
}
