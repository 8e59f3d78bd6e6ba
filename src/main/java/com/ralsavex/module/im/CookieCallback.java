/*
 * Single-method callback that supplies a cookie string when asked.
 */
package com.ralsavex.module.im;

/**
 * Description: 获取cookie回调
 */

public interface CookieCallback {
    String getCookie();
}
