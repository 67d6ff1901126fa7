/*
 * Client-side ObjectWrapper over a binder from another process, created by
 * ObjectWrapper.Stub.asInterface and tied to the same interface descriptor.
 */
package app.wrapper;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {

    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
