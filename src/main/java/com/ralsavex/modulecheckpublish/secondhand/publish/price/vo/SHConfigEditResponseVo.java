package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;

/**
 * The server's answer to editing a published item's configs: whether it went through, and a tip.
 */
@Keep
public class SHConfigEditResponseVo {

    private boolean success;
    private String tip;

    public boolean isSuccess() {
        return success;
    }

    public String getTip() {
        return tip;
    }
}
