/*
 * Maps router error codes to unified codes. Known negative codes get fixed values, and any other
 * code is shifted by -20000.
 */
package app.router.error;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 路由错误码转换
 */
public class RouteErrorCodes {

    /**
     * 将路由错误码转换为统一的错误码
     *
     * @param originCode 路由错误码
     * @return 统一错误码
     */
    public static int toErrorCode(int originCode) {
        int code;
        switch (originCode) {
            case -7:
            case -3:
                code = -10101;
                break;

            case -6:
            case -2:
                code = -10100;
                break;

            case -4:
                code = -10200;
                break;

            case -1:
                code = -10000;
                break;

            default:
                // For example, -5 becomes -20005 and 0 becomes -20000. -7 and -3 share -10101, and
                // -6 and -2 share -10100.
                code = originCode - 20000;
        }
        return code;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
