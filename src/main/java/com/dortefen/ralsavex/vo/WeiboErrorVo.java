package com.dortefen.ralsavex.vo;

/**
 * The error Weibo's SDK reports as JSON text ({"error_code":"20034","error":"..."}), read with Gson.
 */
public class WeiboErrorVo {

    private String error_code;
    private String error;

    public String getError_code() {
        return error_code;
    }

    public String getError() {
        return error;
    }
}
