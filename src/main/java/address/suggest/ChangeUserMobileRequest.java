/*
 * Names the endpoint for changing the user's mobile number: the transfer base path plus
 * "changeUserMobile", with no parameters set in this class.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class ChangeUserMobileRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // A supported PatchProxy result replaces the URL outright; otherwise the two parts are
        // concatenated.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27253, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "changeUserMobile");
    }
}
