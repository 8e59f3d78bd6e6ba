/*
 * Wrapper that Gson fills from a response, holding an error code, an error message and the
 * business data. The data field is a raw string, so any structured payload inside it has to be
 * parsed separately by the caller.
 */
package app.tracking;

import app.annotation.KeepFields;

/**
 * 接口的响应包装类
 */
@KeepFields
public class ApiResponse {

    /**
     * 错误码
     */
    private String code;

    /**
     * 错误信息
     */
    private String message;

    /**
     * 业务数据
     */
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
