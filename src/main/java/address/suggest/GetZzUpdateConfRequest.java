/*
 * Supplies the endpoint for a request typed to plain Object. The address is built from the
 * transfer base and getzzupdateconf through StringUtils2 and a local StringBuilder.
 */
package address.suggest;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GetZzUpdateConfRequest extends TypedRequestDefiner<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27354, new Class[0], String.class);
        // A supported patch result from changeQuickRedirect replaces the built address entirely.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder builder = new StringBuilder();
        return StringUtils2.appendTwoStringsBuild(builder, "https://app.shop.example/zz/transfer/", "getzzupdateconf");
    }
}
