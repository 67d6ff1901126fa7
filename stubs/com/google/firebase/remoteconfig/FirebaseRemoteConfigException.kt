// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config), which no registry serves.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

/** A remote config operation failed. */
open class FirebaseRemoteConfigException : FirebaseException {
    /**
     * The library's getCode and its Code values are absent here.
     */
    constructor(detailMessage: String) : super(detailMessage)

    constructor(detailMessage: String, cause: Throwable) : super(detailMessage, cause)
}
