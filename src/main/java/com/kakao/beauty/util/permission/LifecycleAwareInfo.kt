/*
 * Wraps a PermissionInfo so that its manager is unbound when the owner's lifecycle reaches
 * ON_DESTROY. The constructor registers the wrapper as an observer, and removeActions then unbinds
 * the manager and stops observing.
 */
package com.kakao.beauty.util.permission

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import permissions.PermissionInfo

class LifecycleAwareInfo(
    private val info: PermissionInfo,
    lifecycleOwner: LifecycleOwner
) : PermissionInfo(info), LifecycleObserver {

    private var lifecycleOwner: LifecycleOwner? = lifecycleOwner

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeActions() {
        Log.d("QQQ","removeActions")
        info.manager.unbind()
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }
}
