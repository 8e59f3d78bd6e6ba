/*
 * Gives the IM module's CookieCallback the logged-in user's cookie string from
 * LoginInfo.getCookieString, unless a patch registered on AppHelper's redirect returns one first.
 */
package app.apibridge;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.im.CookieCallback;

public final class ImCookieProvider implements CookieCallback {

    public static final ImCookieProvider instance = new ImCookieProvider();

    @Override
    public String getCookie() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 194,
                new Class[0], String.class);
        return result.isSupported ? (String) result.result : LoginInfo.getCookieString();
    }
}
