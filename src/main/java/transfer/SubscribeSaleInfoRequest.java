/*
 * Defines the call that subscribes to a sale listing, typed with BlockUserVo like the block
 * requests. setInfoId adds the listing id to the request entity and returns the request so the
 * call can be chained.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.homepage.BlockUserVo;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

public class SubscribeSaleInfoRequest extends TypedRequestDefiner<BlockUserVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置信息id
     *
     */
    public SubscribeSaleInfoRequest setInfoId(String infoId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 16425, new Class[]{String.class}, SubscribeSaleInfoRequest.class);
        if (proxyResult.isSupported) {
            return (SubscribeSaleInfoRequest) proxyResult.result;
        }
        // A null entity means the id is dropped without any error; the method still returns this.
        if (entity != null) {
            entity.addParam("infoId", infoId);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16422, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Uses the v2 base path rather than the transfer path, joined with a multi-segment
        // info-logic route.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/v2/", "zzinfologic/subscribesaleinfo");
    }
}
