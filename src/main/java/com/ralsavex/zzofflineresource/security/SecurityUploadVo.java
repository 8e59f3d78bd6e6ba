/*
 * Holds rst from the upload response's respData. @Keep preserves it through code shrinking.
 */
package com.ralsavex.zzofflineresource.security;

import android.support.annotation.Keep;

@Keep
public class SecurityUploadVo {

    private String rst;

    public String getRst() {
        return rst;
    }

    public void setRst(String rst) {
        this.rst = rst;
    }

}
