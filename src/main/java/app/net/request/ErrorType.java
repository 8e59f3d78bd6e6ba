/*
 * Classifies request failures by an integer code, which fromCode maps back to a constant.
 */
package app.net.request;

/**
 * <p>错误分类</p>
 */

public enum ErrorType {
    UNKNOWN(-1),// 未知错误
    NETWORK(1),// 网络异常
    TIMEOUT(2),// 网络超时
    INVALID_RESPONSE(3),// 无效的响应
    SERVER(4),// 服务器响应错误
    NULL_RESPONSE(5),// 返回null
    EXCEPTION(6),// 发送异常
    NO_CONTENT(101),
    ;
    private int code;

    ErrorType(int value) {
        this.code = value;
    }

    public int getCode() {
        return code;
    }

    /**
     * Codes are unique, so the scan finds at most one match; anything else, such as 7, yields
     * UNKNOWN.
     */
    public static ErrorType fromCode(int value) {
        ErrorType[] values = values();
        for (ErrorType e : values) {
            if (value == e.getCode()) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
