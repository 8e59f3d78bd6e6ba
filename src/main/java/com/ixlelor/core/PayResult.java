package com.ixlelor.core;

/**
 * The result of one payment: code 0 means paid.
 */
public class PayResult {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAIL = -1;

    private int code = CODE_FAIL;
    private String info;
    private String data;

    public void setResult(int code, String info, String data) {
        this.code = code;
        this.info = info;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getData() {
        return data;
    }
}
