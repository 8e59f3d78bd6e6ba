package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The error a request answered with: its respCode and errMsg, read from an event's error data
 * (a JSON answer such as {"respCode":-1,"errMsg":"..."} or plain message text).
 */
public class ErrorMsgVo {

    private int respCode = -1;

    private String errMsg;

    public ErrorMsgVo() {
    }

    public ErrorMsgVo(int respCode, String errMsg) {
        this.respCode = respCode;
        this.errMsg = errMsg;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public static ErrorMsgVo getErrorMsg(ErrorMsgVo errorMsgVo) {
        return errorMsgVo;
    }

    /**
     * Null when there is no error data or it holds no message.
     */
    public static ErrorMsgVo getErrorMsg(String errorData) {
        if (errorData == null) {
            return null;
        }
        String text = errorData.trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ErrorMsgVo vo = new ErrorMsgVo();
        if (text.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                vo.respCode = json.optInt("respCode", -1);
                vo.errMsg = json.optString("errMsg", json.optString("respMsg", json.optString("msg", null)));
            } catch (Exception e) {
                vo.errMsg = null;
            }
        } else {
            vo.errMsg = text;
        }
        return TextUtils.isEmpty(vo.errMsg) ? null : vo;
    }

    public static ErrorMsgVo getErrorMsg(Object errorData) {
        if (errorData instanceof ErrorMsgVo) {
            return (ErrorMsgVo) errorData;
        }
        return errorData == null ? null : getErrorMsg(errorData.toString());
    }
}
