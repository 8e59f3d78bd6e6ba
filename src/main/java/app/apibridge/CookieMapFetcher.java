/*
 * Gives the video module's ICookieFetcher the logged-in user's cookies as a HashMap from
 * LoginInfo.getCookieMap, unless a patch registered on AppHelper's redirect returns a map first.
 */
package app.apibridge;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.video.wrapper.init.interfaces.ICookieFetcher;

import java.util.HashMap;

public final class CookieMapFetcher implements ICookieFetcher {

    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final CookieMapFetcher instance = new CookieMapFetcher();

    @Override
    public HashMap getCookie() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 193,
                new Class[0], HashMap.class);
        return result.isSupported ? (HashMap) result.result : (HashMap) LoginInfo.getCookieMap();
    }
}
