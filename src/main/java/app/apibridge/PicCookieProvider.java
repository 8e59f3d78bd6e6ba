/*
 * Gives the picture service's CookieCallback the logged-in user's cookie string from
 * LoginInfo.getCookieString, unless a patch on AppHelper's redirect returns its own value first.
 */
package app.apibridge;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.picservcie.init.CookieCallback;

public final class PicCookieProvider implements CookieCallback {

    public static final PicCookieProvider instance = new PicCookieProvider();

    @Override
    public String getCookie() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 192,
                new Class[0], String.class);
        return result.isSupported ? (String) result.result : LoginInfo.getCookieString();
    }
}
