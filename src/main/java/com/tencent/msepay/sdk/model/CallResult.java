/*
 * Holds the outcome of an SDK call: a success or fail code, a message and an optional JSON
 * payload. It is filled either through the three-argument constructor or field by field through
 * the setters, as the launcher code does.
 */
package com.tencent.msepay.sdk.model;

import org.json.JSONObject;

public class CallResult {

    /**
     * Each code carries an int value, 0 for success and 1 for fail, which getValue returns.
     */
    public static enum ResultCode {
        success(0), fail(1);

        private int value;

        private ResultCode(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public ResultCode code;
    public String message;
    public JSONObject data;

    public CallResult() {
    }

    public CallResult(ResultCode code, String message, JSONObject data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public ResultCode getCode() {
        return code;
    }

    public void setCode(ResultCode code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
