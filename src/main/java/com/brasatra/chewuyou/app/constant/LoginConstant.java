/*
 * Holds the login-type code for signing in by verification code.
 */
package com.brasatra.chewuyou.app.constant;

public interface LoginConstant {

    /**
     * 验证码登录
     */
    public static final int TYPE_VERIFICATION_CODE_LOGIN = 1;
}
