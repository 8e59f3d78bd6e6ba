/*
 * Fetches config items typed as ZZConfigVo from the transfer base path plus "getzzconfig"; no
 * parameters are set here, so the URL is all this class contributes.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.ZZConfigVo;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * 获取配置项
 */
public class RemoteConfigRequest extends TypedRequestDefiner<ZZConfigVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // A supported PatchProxy result replaces the URL; otherwise base and path are
        // concatenated.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27362, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "getzzconfig");
    }
}
