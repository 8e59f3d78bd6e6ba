/*
 * Supplies the login slogan to the login module by reading it from the static config each time
 * fetch is called, unless a patch returns the value instead.
 */
package app.apibridge;

import common.legacy.core.AppInitializer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.login.interf.ISloganFetcher;

public class SloganFetcher implements ISloganFetcher {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SloganFetcher(AppInitializer initializer) {}

    @Override
    public String fetch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 198, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // The slogan is looked up again on every call, so a refreshed static config shows up on
        // the next fetch.
        return StaticConfigDataUtils.INSTANCE.loadStaticConfig().getLoginSlogan();
    }
}
