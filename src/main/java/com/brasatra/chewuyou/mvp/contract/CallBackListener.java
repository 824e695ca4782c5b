/*
 * Single callback that passes an int flag and an untyped Object payload.
 */
package com.brasatra.chewuyou.mvp.contract;

public interface CallBackListener {
    void CallBack(int flag, Object object);
}
