/*
 * Splits an ApiResponse delivered by BaseObserver into success or failure by its code: a zero code
 * goes to onSuccess with the whole response, and any other code goes to onError with the
 * response's code and message.
 */
package com.solvalin.noiseeraser.utils_raser.net;

/**
 * @description: 接口返回对象处理，按返回码区分成功与失败
 */
public abstract class ApiObserver<R> extends BaseObserver<ApiResponse<R>> {
    public ApiObserver() {
    }

    /**
     * 请求成功时调用
     *
     * @param result 接口返回的响应对象
     */
    public abstract void onSuccess(ApiResponse<R> result);

    public abstract void onError(int errorCode, String message);

    /**
     * 接口返回实际数据不为空时调用
     */
    @Override
    public final void onData(ApiResponse<R> t) {
        if (t.isSuccess()) {
            onSuccess(t);
        } else {
            onError(t.getErrorCode(), t.getErrorMsg());
        }
    }
}
