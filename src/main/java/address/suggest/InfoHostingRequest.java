/*
 * Describes the "infohosting" request on the transfer base path. setInfoId writes the "infoid"
 * parameter into the inherited entity and returns this, so a caller can configure and dispatch in
 * one chain. Both methods defer to PatchProxy first and use its result when isSupported is set.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.http.HttpRequestBuilder;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class InfoHostingRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27355, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "infohosting");
    }

    /**
     * If entity is null the id is skipped without error, so the entity must exist when this is
     * called for the parameter to be sent.
     */
    public InfoHostingRequest setInfoId(String str) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27356, new Class[]{String.class}, InfoHostingRequest.class);
        if (patchProxyResult.isSupported) {
            return (InfoHostingRequest) patchProxyResult.result;
        }
        HttpRequestBuilder entity = this.entity;
        if (entity != null) {
            entity.addParam("infoid", str);
        }
        return this;
    }
}
