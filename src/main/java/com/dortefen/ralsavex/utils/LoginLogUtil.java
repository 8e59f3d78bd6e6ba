/*
 * Keeps static flags for whether the user tapped login or register and reports the outcome as a
 * PAGELOGIN/finishLoginPage trace; the flags stay set until clearLoinType resets them.
 */
package com.dortefen.ralsavex.utils;

/**
 * LoginLogUtil
 *
 */
public class LoginLogUtil {
    /**
     * 是否是点击登录的类型
     */
    private static boolean isLogin;
    /**
     * 是否是点击注册的类型
     */
    private static boolean isRegister;

    /**
     * 清除登录登陆类型
     */
    public static void clearLoinType() {
        isLogin = false;
        isRegister = false;
    }

    /**
     * 记录登录状态
     */
    public static void logLoginState() {
        // event is 0 for neither tap, 1 for login and 2 for register; register wins when both
        // flags are set. result is 0 when logged in and 1 otherwise.
        int type = 0;
        if (isLogin) {
            type = 1;
        }
        if (isRegister) {
            type = 2;
        }
        final boolean haveLogged = LoginInfo.getInstance().haveLogged();
        LegoUtils.trace("PAGELOGIN", "finishLoginPage", "event",
                String.valueOf(type), "result", String.valueOf(haveLogged ? 0 : 1));
    }

    /**
     * 记录是点击登录的类型
     */
    public static void rememberLoinType() {
        isLogin = true;
    }

    /**
     * 记录是点击注册的类型
     */
    public static void rememberRegisterType() {
        isRegister = true;
    }

}
