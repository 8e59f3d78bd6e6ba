/*
 * Maps a response code and its command context to one of three IException types, attaching cmd,
 * subCmd and data so receivers can tell failures apart.
 */
package im.module.error;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.EConstPBRespCodes;
import com.ralsavex.im.module.data.pb.EZZConstPBUserLoginRespCodes;
import com.ralsavex.im.module.excep.CodeErrorException;
import com.ralsavex.im.module.excep.PPUErrorException;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IException;

import app.util.text.StringUtils2;

public class ErrorFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static IException createException(String tag, int code, String cmd, String subCmd, String data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag, new Integer(code), cmd, subCmd, data}, null, changeQuickRedirect, true, 48073, new Class[]{String.class, Integer.TYPE, String.class, String.class, String.class}, IException.class);
        if (proxyResult.isSupported) {
            return (IException) proxyResult.result;
        }
        IException exception;
        // The cookie-error code is tested first, so it becomes PPUErrorException even if it would
        // also satisfy the next branch.
        if (code == EZZConstPBUserLoginRespCodes.PB_ZZ_USER_LOGIN_RESP_COOKIE_ERROR.getValue()) {
            exception = new PPUErrorException(StringUtils2.concatTwo("PPU错误#", tag));
            exception.setCode(code);
        } else if (code != EConstPBRespCodes.PB_RESP_SUCCESS.getValue() && code > 0) {
            exception = new CodeErrorException(StringUtils2.concatTwo("code不是20000#", tag));
            exception.setCode(code);
        } else {
            exception = new SocketErrorException(StringUtils2.concatTwo("其他错误#", tag), code);
        }
        exception.setSubCmd(subCmd);
        exception.setCmd(cmd);
        exception.setData(data);
        return exception;
    }
}
