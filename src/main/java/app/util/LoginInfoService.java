/*
 * Implements the login-info service interface by delegating to LoginInfo. Login state comes from
 * its singleton, while the request headers and the escaped cookie string come from its static
 * methods. Each method first lets a hot patch supply the result.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.login.api.ILoginInfoService;

import java.util.Map;

/**
 * <p/>
 * 登录相关信息的接口实现类
 */
public class LoginInfoService implements ILoginInfoService {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean isLogin() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28524, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            // The patched result is unboxed, so a patch must return a non-null Boolean.
            return (boolean) proxyResult.result;
        }
        return LoginInfo.getInstance().isLogin();

    }

    @Override
    public Map<String, String> getRequestHeaders() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28525, new Class[]{}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        return LoginInfo.getHeaders();
    }

    @Override
    public String getCookieStringESC() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28526, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return LoginInfo.getEscapedCookieString();
    }
}
