/*
 * Request definition for a String response whose url() joins the v2 API base with the
 * "post/oldcate2newcate" path.
 */
package search.category;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class OldCategoryUrl extends TypedRequestDefiner<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85929, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A fresh builder is passed in on each call, and both parts are constants, so the result
        // does not depend on earlier calls or on any configuration value.
        StringBuilder sb = new StringBuilder();
        ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
        return StringUtils2.appendTwoStringsBuild(sb, "https://app.shop.example/api/v2/", "post/oldcate2newcate");
    }
}
