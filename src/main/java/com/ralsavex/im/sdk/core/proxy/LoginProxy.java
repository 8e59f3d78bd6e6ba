/*
 * Defines the login contract for the IM server: subclasses implement login, logout and an
 * initialization check, and report the outcome through LoginCallback, or through ILoginListener,
 * which also reports the socket connect time in milliseconds. Failures carry a LoginException
 * whose error code is either passed in directly or derived from the wrapped IException.
 */
package com.ralsavex.im.sdk.core.proxy;

import com.ralsavex.im.module.excep.PPUErrorException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.model.LoginParams;

import java.util.Locale;

/**
 * 登录接口
 */
public abstract class LoginProxy {
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Starts at 0 and nothing here writes it, so subclasses are responsible for updating it.
     */
    protected long lastLoginTime = 0;

    /**
     * 登录且连接到IM服务器
     *
     * @param param            登录参数
     * @param requestCallBacks 请求监听
     */
    public abstract void login(LoginParams param, LoginCallback requestCallBacks);


    public abstract boolean isSdkInitialized();

    /**
     * 退出&登出方法
     */
    public abstract void logout();

    /**
     * 登录回调
     */
    public interface LoginCallback {
        /**
         * 上线通知（登录通知）
         */
        void onLoginSuccess();

        /**
         * 登录失败通知
         *
         * @param e 错误errCode
         */
        void onLoginFailed(LoginException e);
    }

    /**
     * 登录回调，另带socket连上的通知（连上所用的毫秒数）
     */
    public interface ILoginListener extends LoginCallback {
        void onSocketConnected(long costTime);
    }

    /**
     * 登录失败，异常
     */
    public static class LoginException extends Exception {
        /**
         * 正在连接IM服务器
         */
        public static final int CONNECTING = -1;
        /**
         * 登录参数错误
         */
        public static final int PARAMS_ERROR = -11;
        /**
         * 账号验证失败
         */
        public static final int ACCOUNT_AUTH_ERROR = -21;
        /**
         * 连接失败
         */
        public static final int SOCKET_ERROR = -22;
        /**
         * 用户在其他终端登录，被踢下线
         */
        public static final int OTHER_TERMINAL_KICKOUT = -23;

        // 错误码
        private int errorCode;

        /**
         * A PPUErrorException maps to ACCOUNT_AUTH_ERROR (-21); any other IException, including
         * null, maps to SOCKET_ERROR (-22).
         */
        public LoginException(IException e) {
            super(e);
            if (e instanceof PPUErrorException) {
                errorCode = ACCOUNT_AUTH_ERROR;
            } else {
                errorCode = SOCKET_ERROR;
            }
        }

        /**
         * Stores the code unchecked and leaves the cause and base message null.
         */
        public LoginException(int errCode) {
            super();
            errorCode = errCode;
        }

        /**
         * 获取错误码
         */
        public int getErrorCode() {
            return errorCode;
        }

        @Override
        public String getMessage() {
            // For new LoginException(-11) this returns "login error code : -11, null", since the
            // base message is null.
            return String.format(Locale.CHINESE, "login error code : %d, %s", errorCode, super.getMessage());
        }
    }


}
