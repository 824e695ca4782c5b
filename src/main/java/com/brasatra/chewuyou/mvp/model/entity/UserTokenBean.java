package com.brasatra.chewuyou.mvp.model.entity;

/**
 * Reply of the verification-code calls. No field of it is read anywhere, so it declares none.
 */
public class UserTokenBean {
}
