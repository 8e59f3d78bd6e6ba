/*
 * Defines the parameterless request for business contact info, typed to
 * RespGetBusinessContactInfoVo; callers construct it and send it through the inherited
 * TypedRequestDefiner logic.
 */
package im.chat.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Description: request BusinessContactInfo
 */
public class BusinessContactInfoRequest extends TypedRequestDefiner<RespGetBusinessContactInfoVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // When a hot patch handles this method, PatchProxy reports isSupported and the patch's
        // result replaces the built URL.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60315, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getbusinesscontactinfo");
    }
}
