/*
 * Carries one auth code, set through the constructor, in a public field.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

@Keep
public class WXBindParam {

    public String authCode;

    public WXBindParam(String authCode) {
        this.authCode = authCode;
    }
}
