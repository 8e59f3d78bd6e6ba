/*
 * Typed request definition whose response type is TreasureParamConfigInfo, addressed by
 * ServerUrls.urlPrefixG followed by gettreasureparamconfig.
 */
package app.publish.request;

import app.config.ServerUrls;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringBuilderHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.vo.TreasureParamConfigInfo;

public class TreasureParamConfigApi extends TypedRequestDefiner<TreasureParamConfigInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // PatchProxy is asked first. When its result reports support, the patch's result is cast
        // to String and returned, so the concatenation below never runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81025, new Class[0], String.class);
        return proxyResult.isSupported ? (String) proxyResult.result : StringBuilderHelper.concat(new StringBuilder(), ServerUrls.urlPrefixG, "gettreasureparamconfig");
    }
}
