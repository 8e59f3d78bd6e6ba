/*
 * Sends a privacy setting update to the transfer base path plus "updateprivacysetting", with the
 * response typed as PrivacyUpdateResultVo; this class sets no parameters itself.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.PrivacyUpdateResultVo;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class UpdatePrivacySettingRequest extends TypedRequestDefiner<PrivacyUpdateResultVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // Uses the PatchProxy result when isSupported is set, else the joined URL.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27372, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "updateprivacysetting");
    }
}
