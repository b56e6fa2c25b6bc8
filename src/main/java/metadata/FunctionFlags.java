/*
 * Adds five boolean queries for function modifiers on top of CallableDescriptor and
 * FunctionMarker.
 */
package metadata;

import functions.FunctionMarker;

public interface FunctionFlags extends CallableDescriptor, FunctionMarker {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
