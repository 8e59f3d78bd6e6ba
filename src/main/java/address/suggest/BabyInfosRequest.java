/*
 * Builds the request that fetches baby info typed as BabyInfoList. url() joins the transfer base
 * path with "getbabyinfos", and setUids adds the "uids" parameter to the inherited entity. Each
 * method first offers the call to PatchProxy and returns its result instead when isSupported is
 * set.
 */
package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.data.model.BabyInfoList;
import app.http.HttpRequestBuilder;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * 获取宝宝信息
 */
public class BabyInfosRequest extends TypedRequestDefiner<BabyInfoList> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27250, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        return StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/api/transfer/", "getbabyinfos");
    }

    /**
     * Returns this so calls can be chained. When entity is still null the uids value is dropped
     * without error, and a null uids is handed to addParam as it is.
     */
    public BabyInfosRequest setUids(String uids) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{uids}, this, changeQuickRedirect, false, 27251, new Class[]{String.class}, BabyInfosRequest.class);
        if (patchProxyResult.isSupported) {
            return (BabyInfosRequest) patchProxyResult.result;
        }
        HttpRequestBuilder entity = this.entity;
        if (entity != null) {
            entity.addParam("uids", uids);
        }
        return this;
    }
}
