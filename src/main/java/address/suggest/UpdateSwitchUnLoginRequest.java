/*
 * Names the endpoint that writes the switch state read by QuerySwitchUnLoginRequest, answered with
 * the same PopWindowClickVo type. The address joins the v2 base with
 * zzusercenter/updateSwitchUnLogin.
 */
package address.suggest;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dialog.PopWindowClickVo;

public class UpdateSwitchUnLoginRequest extends TypedRequestDefiner<PopWindowClickVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27314, new Class[0], String.class);
        // When a patch handles the call, its string replaces the built address.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/zz/v2/", "zzusercenter/updateSwitchUnLogin");
    }
}
