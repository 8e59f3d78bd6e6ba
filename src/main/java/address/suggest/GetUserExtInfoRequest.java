/*
 * Gives the address for a request whose response is read as UserFlags. The v2 base and
 * zzlogic/getuserextinfo go to StringUtils2, unless a patch in changeQuickRedirect answers.
 */
package address.suggest;

import app.data.model.UserFlags;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GetUserExtInfoRequest extends TypedRequestDefiner<UserFlags> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27296, new Class[0], String.class);
        // The patch result, when supported, is returned unchanged in place of the built address.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/zz/v2/", "zzlogic/getuserextinfo");
    }
}
