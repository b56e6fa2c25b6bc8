/*
 * Pairs an inflater with a kind number; BindingDelegate passes 0, and ViewBindingFactory reads
 * only the inflater.
 */
package functions;

import android.view.LayoutInflater;

/**
 * The inflater a binding is created with; kind tells which owner asked for it.
 */
public final class LayoutInflaterFunction {
    public final LayoutInflater inflater;
    public final int kind;

    public LayoutInflaterFunction(LayoutInflater inflater, int kind) {
        this.inflater = inflater;
        this.kind = kind;
    }
}
