package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

/**
 * The server's answer to an operation on a goods item (code 0 is success) with its tip.
 */
@Keep
public class OpGoodsResp {

    private int code;
    private String tip;

    public int getCode() {
        return code;
    }

    public String getTip() {
        return tip;
    }
}
