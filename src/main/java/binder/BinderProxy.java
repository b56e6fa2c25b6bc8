/*
 * Client-side wrapper that holds a remote IBinder and returns it from asBinder, adding nothing
 * else.
 */
package binder;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
