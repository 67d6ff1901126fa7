/*
 * Binder interface for wrapped objects, with a Stub base that turns an IBinder into an
 * ObjectWrapper. asInterface returns the local implementation when the binder lives in this
 * process and otherwise wraps the binder in ObjectWrapperProxy. Both sides use the same descriptor
 * string.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {

    abstract class Stub extends zzb implements ObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder binder) {
            ObjectWrapper objectWrapper = null;
            // A null binder returns null before any lookup is made.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder was created in this
            // process and registered under this descriptor; otherwise the proxy path runs.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                objectWrapper = (ObjectWrapper) localInterface;
            }

            if (objectWrapper == null) {
                objectWrapper = new ObjectWrapperProxy(binder);
            }
            return objectWrapper;
        }
    }
}
