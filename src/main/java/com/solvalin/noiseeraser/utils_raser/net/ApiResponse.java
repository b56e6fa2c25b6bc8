/*
 * Plain holder for a server reply with an int code, a message and a typed payload; success means
 * code zero, and ApiObserver checks it through isSuccess.
 */
package com.solvalin.noiseeraser.utils_raser.net;

/**
 * @description: 基础返回实体类
 */
public final class ApiResponse<T> {

    // 其中 errorCode 字段代表返回的错误码，errorMsg 字段代表状态描述信息，data 代表具体的数据
    private int errorCode;
    private String errorMsg;
    private T data;

    @Override
    public String toString() {
        return "Response{" + "code=" + errorCode + ", msg='" + errorMsg + '\'' + ", data=" + data
                + '}';
    }

    /**
     * Only zero counts as success, so a default instance, whose code is 0, reads as success even
     * when its data is null.
     */
    public final boolean isSuccess() {
        return errorCode == 0;
    }

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
