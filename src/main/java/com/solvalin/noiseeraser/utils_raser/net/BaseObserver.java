/*
 * Unwraps a LiveData Resource: a non-null payload goes to onData; otherwise, if an error is
 * present, it goes to onError with -1 and the throwable's message.
 */
package com.solvalin.noiseeraser.utils_raser.net;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.github.leonardoxh.livedatacalladapter.Resource;

/**
 * @description:接口观察者基类，请重写该观察者；
 */
public abstract class BaseObserver<R> implements Observer {


    /**
     * 接口返回实际data数据时调用
     */
    public abstract void onData(R t);

    /**
     * A failed request: transport or HTTP error, code -1.
     */
    public abstract void onError(int errorCode, String message);


    @Override
    public final void onChanged(@Nullable Object o) {
        // Unchecked cast, so a value that is not a Resource throws ClassCastException; null, or a
        // Resource with neither data nor error, is ignored.
        Resource<R> resource = (Resource<R>) o;
        if (resource == null) return;
        R data = resource.getResource();
        if (data != null) {
            onData(data);
        } else if (resource.getError() != null) {
            Throwable error = resource.getError();
            onError(-1, error.getMessage());
        }
    }
}
