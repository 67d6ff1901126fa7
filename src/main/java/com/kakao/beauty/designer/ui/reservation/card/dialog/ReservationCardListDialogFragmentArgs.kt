/*
 * Rebuilds the reservation card list dialog's navigation arguments from a Bundle, which must hold
 * a non-null "cards" parcelable array, and copies that array into a typed array of
 * ReservationCard.
 */
package com.kakao.beauty.designer.ui.reservation.card.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import com.kakao.beauty.model.designer.ReservationCard

data class ReservationCardListDialogFragmentArgs(val cards: Array<ReservationCard>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationCardListDialogFragmentArgs {
            // Set so the parcelled ReservationCard objects are unparcelled with this class's class
            // loader.
            bundle.classLoader = ReservationCardListDialogFragmentArgs::class.java.classLoader
            val __cards: Array<ReservationCard>
            if (bundle.containsKey("cards")) {
                val cards = bundle.getParcelableArray("cards")
                if (cards != null) {
                    // The Parcelable array can't be cast as a whole, so each element is cast on
                    // its own; an element of any other type throws ClassCastException.
                    __cards = Array(cards.size) { i -> cards[i] as ReservationCard }
                } else {
                    throw IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cards\" is missing and does not have an android:defaultValue")
            }
            return ReservationCardListDialogFragmentArgs(__cards)
        }
    }
}
