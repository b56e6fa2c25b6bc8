/*
 * Wraps an IBinder as a BinderInterface, and asBinder returns the object given to the constructor.
 */
package ipc;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {

    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
