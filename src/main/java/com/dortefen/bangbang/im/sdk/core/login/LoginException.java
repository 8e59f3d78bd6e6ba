/*
 * Carries a login failure as a category code plus an optional socket-level code and underlying
 * throwable, and turns them into a Chinese message. The static getErrorMessage separately maps a
 * numeric status string to an Android string resource id, without any instance. Each of the three
 * constructors starts from the single-code one, and the values are read back through the getters,
 * getMessage and toString.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.dortefen.bangbang.im.sdk.R;

public class LoginException extends Exception {

    private static final long serialVersionUID = 1L;
    public static final int ACCOUNT_PWD_ERROR = 0;
    public static final int PARAM_ERROR = 1;
    public static final int SERVER_XML_ERROR = 2;
    public static final int SOCKET_CONN_ERROR = 3;
    public static final int SOCKET_LOGIN_ERROR = 4;
    public static final int SOCKET_USER_QUERY_ERROR = 5;
    public static final int SOCKET_ERROR = 9;
    public static final int SOCKET_COOKIE_ERROR = 10;
    public static final int IS_LOGINING = 11; // 正在登录中
    public static final int SERVER_XML_DOWNLOAD_ERROR = 12; // 服务器地址文件下载失败


    /**
     * Parses status as an integer; null or non-numeric text leaves code at -1 and lands on the
     * generic resource. Several statuses share one string: "5" gives the same id as "4", and "10"
     * or "7" give the same id as "6".
     */
    public static int getErrorMessage(String status) {
        int code = -1;
        try {
            code = Integer.parseInt(status);
        } catch (NumberFormatException e) {

        }
        int stringId;
        switch (code) {
            case 97:
                stringId = R.string.login_http_result_error_97;
                break;

            case 98:
                stringId = R.string.login_http_result_error_98;
                break;

            case 4:
            case 5:
                stringId = R.string.login_http_result_error_4;
                break;

            case 10:
            case 6:
            case 7:
                stringId = R.string.login_http_result_error_6;
                break;
            case 2:
            case 1:
                stringId = R.string.login_http_result_error_1;
                break;
            case 8:
                stringId = R.string.login_http_result_error_8;
                break;
            case 9:
                stringId = R.string.login_http_result_error_9;
                break;
            case 3:
                stringId = R.string.login_http_result_error_3;
                break;
            case 11:
                stringId = R.string.login_http_result_error_11;
                break;
            default:
                stringId = R.string.login_http_result_error;
                break;
        }
        return stringId;

    }

    /**
     * Every constructor assigns this, so the -1 initializer is always overwritten.
     */
    private int mCode = -1;

    /**
     * Stays -1 unless the two-int constructor sets it; getMessage appends it only when it is zero
     * or more.
     */
    private int mSocketCode = -1;

    private Throwable mThrowable;

    public LoginException(int code) {
        this.mCode = code;
    }

    public LoginException(int code, int socketCode) {
        this(code);
        this.mSocketCode = socketCode;
    }

    /**
     * The throwable is kept in its own field, not passed to Exception as a cause, so getCause()
     * returns null and the value is read through getThrowable.
     */
    public LoginException(int code, Throwable throwable) {
        this(code);
        this.mThrowable = throwable;
    }

    @Override
    public String getMessage() {
        // IS_LOGINING and any unlisted code fall to default, which gives an empty message unless a
        // socket code is appended.
        String msg = "";
        switch (mCode) {
            case ACCOUNT_PWD_ERROR:
                msg += "账号密码信息校验失败";
                break;
            case PARAM_ERROR:
                msg += "参数错误";
                break;
            case SERVER_XML_ERROR:
                msg += "服务器地址信息解析错误";
                break;
            case SOCKET_CONN_ERROR:
                msg += "连接服务器错误";
                break;
            case SOCKET_LOGIN_ERROR:
                msg += "登录服务器错误";
                break;
            case SERVER_XML_DOWNLOAD_ERROR:
                msg += "服务器地址文件下载错误";
                break;
            case SOCKET_USER_QUERY_ERROR:
                msg += "查询当前用户信息错误";
                break;
            case SOCKET_ERROR:
                msg += "Socket在登录过程中异常";
                break;
            case SOCKET_COOKIE_ERROR:
                msg += "PPU错误";
                break;
            default:
                break;
        }
        // For example, SOCKET_LOGIN_ERROR with socket code 7 yields the login-server text followed
        // by " (7)".
        if (mSocketCode >= 0) {
            msg += " (" + mSocketCode + ")";
        }
        return msg;
    }

    public int getCode() {
        return mCode;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public int getSocketCode() {
        return mSocketCode;
    }

    @Override
    public String toString() {
        // Built from getMessage, so the socket code can appear twice: inside message and again as
        // socketCode.
        StringBuilder strbld = new StringBuilder();

        if (mThrowable != null)
            strbld.append("mThrowable=").append(mThrowable.toString());
        else
            strbld.append("mThrowable=null");

        strbld.append(" code=").append(mCode);
        strbld.append(" message=").append(getMessage());
        strbld.append(" socketCode=").append(mSocketCode);

        return strbld.toString();
    }
}
