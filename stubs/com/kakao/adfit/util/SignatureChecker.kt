// Stands in for the maker's ad SDK signature check (missing from the tree's util package), which no registry serves.
package com.kakao.adfit.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

/**
 * Hash of the signing certificate of an installed package, for telling builds signed with a
 * known key apart.
 */
internal object SignatureChecker {

    /** The hash code of [packageName]'s first signing certificate, or 0 if it is not installed. */
    fun signatureHash(context: Context, packageName: String): Int =
        try {
            firstSignature(context.packageManager, packageName)?.hashCode() ?: 0
        } catch (notInstalled: PackageManager.NameNotFoundException) {
            0
        }

    @Suppress("DEPRECATION")
    private fun firstSignature(packageManager: PackageManager, packageName: String): Signature? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners?.firstOrNull()
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures?.firstOrNull()
        }
}
