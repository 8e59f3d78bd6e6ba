/*
 * Requests sticker data typed as StickersVo from the transfer base path plus "getstickers".
 * setBusinessType adds the "businesstype" parameter and returns this for chaining. Both methods
 * yield to a supported PatchProxy result first.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.StickersVo;

import app.http.HttpRequestBuilder;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class StickersRequest extends TypedRequestDefiner<StickersVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27363, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "getstickers");
    }

    public StickersRequest setBusinessType(String str) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27364, new Class[]{String.class}, StickersRequest.class);
        if (patchProxyResult.isSupported) {
            return (StickersRequest) patchProxyResult.result;
        }
        HttpRequestBuilder entity = this.entity;
        // A null entity or a null str both skip the parameter, so a null business type leaves it
        // out instead of reaching addParam.
        if (entity != null && str != null) {
            entity.addParam("businesstype", str);
        }
        return this;
    }
}
