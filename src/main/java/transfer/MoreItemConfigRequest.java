/*
 * Defines the call that fetches the configuration for the extra menu items, with
 * PopWindowItemWrapVo as its result type; it sets no parameters.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemWrapVo;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 获取更多条目配置
 */
public class MoreItemConfigRequest extends TypedRequestDefiner<PopWindowItemWrapVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16455, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Joins the transfer base path with the getmoreitemconfig endpoint name through
        // StringUtils2, unless a runtime patch supplies the address.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "getmoreitemconfig");
    }
}
