/*
 * Defines the typed request whose response is RespGetPrivacyWindow. url() returns a hot patch's
 * value when one is supported; otherwise it returns the shared Retrofit base URL joined with a
 * fixed path.
 */
package privacy.policy.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.privacy.zzpolicy.vo.RespGetPrivacyWindow;

import app.net.callback2.TypedRequestDefiner;
import network.callback.NetworkHolder;

public class PrivacyWindowRequest extends TypedRequestDefiner<RespGetPrivacyWindow> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68114, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Retrofit base URLs end with a slash, so plain concatenation forms a valid path.
        return NetworkHolder.client.retrofit.baseUrl()
                + "zz/v2/zzlogic/getprivacywindow";
    }
}
