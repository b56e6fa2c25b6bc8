/*
 * Abstract Binder base for BinderInterface implementations, with a constant version of 0.
 */
package binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int version = 0;

}
