/*
 * Implements ICookieFetcher by handing back the login cookies from LoginInfo, unless a patch
 * result supplies the map.
 */
package app.apibridge;

import com.ralsavex.baselib.module.ModuleInitializer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.publish.init.interfaces.ICookieFetcher;

import java.util.HashMap;

/**
 * 提供cookie的impl类
 */
public class CookieProvider implements ICookieFetcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CookieProvider(ModuleInitializer initializer) {
    }

    @Override
    public HashMap<String, String> getCookie() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 231, new Class[0], HashMap.class);
        if (result.isSupported) {
            return (HashMap) result.result;
        }
        // The cast is unchecked at compile time; if getCookies returns a map that is not a
        // HashMap, it throws ClassCastException here.
        return (HashMap) LoginInfo.getCookies();
    }
}
