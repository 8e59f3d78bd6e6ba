/*
 * Defines the call that loads the moments list, typed with GetMomentsVo; the class adds no request
 * parameters.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.homepage.GetMomentsVo;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 动态列表数据
 */
public class MomentsRequest extends TypedRequestDefiner<GetMomentsVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16452, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // When no runtime patch answers, the address comes from the transfer base path plus the
        // getmoments endpoint name.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "getmoments");
    }
}
