/*
 * Rebuilds the screen's navigation arguments from a Bundle. The optional reservationRequest key
 * yields null when it is absent.
 */
package com.kakao.beauty.designer.ui.reservation.request.crm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.designer.ReservationRequest
import java.io.Serializable

data class CrmBreakTimeFragmentArgs(
    val reservationRequest: ReservationRequest? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CrmBreakTimeFragmentArgs {
            // The class loader has to be set before get, so that a parcelled ReservationRequest
            // can be unmarshalled.
            bundle.classLoader = CrmBreakTimeFragmentArgs::class.java.classLoader
            return CrmBreakTimeFragmentArgs(
                reservationRequest = if (bundle.containsKey("reservationRequest")) {
                    // This check depends only on the ReservationRequest type. If that type is
                    // neither Parcelable nor Serializable, any bundle that has the key throws.
                    if (Parcelable::class.java.isAssignableFrom(ReservationRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReservationRequest::class.java)
                    ) {
                        // If the key is present but holds null, the argument is null; a value of
                        // another type throws ClassCastException.
                        bundle.get("reservationRequest") as ReservationRequest?
                    } else {
                        throw UnsupportedOperationException(
                            ReservationRequest::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                },
            )
        }
    }
}
