/*
 * Builds a fused location client, a high-accuracy location request and a settings client from the
 * given Context when the object is constructed.
 */
package com.kakao.beauty.data.device.internal

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import device.LocationProvider

class LocationDataSource(
    private val context: Context
) : LocationProvider {
    companion object {
    }

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Both intervals are in milliseconds: updates are requested about every 10000 ms, and
        // never delivered faster than every 5000 ms.
        interval = 10 * 1000
        fastestInterval = 5 * 1000
    }
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
}
