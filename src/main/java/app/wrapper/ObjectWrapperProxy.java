package app.wrapper;

import android.os.IBinder;

import app.binder.RemoteProxy;

/**
 * Caller-side ObjectWrapper over a remote binder. Its descriptor must equal the one in
 * ObjectWrapper.Stub.
 */
public final class ObjectWrapperProxy extends RemoteProxy implements ObjectWrapper {

    ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
