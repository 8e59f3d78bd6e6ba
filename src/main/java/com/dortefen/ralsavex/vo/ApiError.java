package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The error a request answered with, read from the event's error data: a JSON answer such as
 * {"respCode":-1,"errMsg":"..."} or plain message text.
 */
public class ApiError {

    private int respCode = -1;

    private String errMsg;

    public int getRespCode() {
        return respCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Null when there is no error data or it holds no message.
     */
    public static ApiError parse(Object errorData) {
        if (errorData == null) {
            return null;
        }
        String text = errorData.toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ApiError error = new ApiError();
        if (text.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                error.respCode = json.optInt("respCode", -1);
                error.errMsg = json.optString("errMsg", json.optString("respMsg", json.optString("msg", null)));
            } catch (Exception e) {
                error.errMsg = null;
            }
        } else {
            error.errMsg = text;
        }
        return TextUtils.isEmpty(error.errMsg) ? null : error;
    }
}
