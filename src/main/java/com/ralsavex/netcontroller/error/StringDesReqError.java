/*
 * Request error whose code and message are both strings, passed unchanged to ReqError.
 */
package com.ralsavex.netcontroller.error;

public class StringDesReqError extends ReqError {
    public StringDesReqError(String code, String errorMsg) {
        super(code, errorMsg);
    }

    public StringDesReqError(String errorMsg) {
        super(errorMsg);
    }
}
