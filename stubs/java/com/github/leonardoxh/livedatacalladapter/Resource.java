// Stand-in for retrofit2-livedata-adapter's Resource (not served by any registry reached here):
// a call's result, either the response body or the error that ended it.
package com.github.leonardoxh.livedatacalladapter;

public final class Resource<T> {
    private final T resource;
    private final Throwable error;

    private Resource(T resource, Throwable error) {
        this.resource = resource;
        this.error = error;
    }

    public static <T> Resource<T> success(T resource) {
        return new Resource<>(resource, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        return new Resource<>(null, error);
    }

    public T getResource() {
        return resource;
    }

    public Throwable getError() {
        return error;
    }
}
