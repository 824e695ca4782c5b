package com.brasatra.chewuyou.mvp.model.entity;

/**
 * Wrapper of every reply: {"code":200,"msg":"…","data":…}. Only code 200 counts as success; any
 * other code carries the message to show in msg. data is null when the key is absent.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
