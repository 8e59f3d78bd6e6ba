package com.dortefen.bangbang.im.sdk.core.chat;

/**
 * 拉取消息错误返回码
 */
public class QueryMessageErrorCode {

    /**
     * 查询失败
     */
    public static final int QUERY_FAIL = -1;
    /**
     * DAO 对象无效
     */
    public static final int DAO_INVALID = -2;
    /**
     * 参数无效
     */
    public static final int PARAMETERS_INVALID = -3;
    /**
     * 服务器返回失败
     */
    public static final int RESPONSE_FAIL = -4;
}
