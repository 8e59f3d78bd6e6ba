/*
 * Requests the getmybenefits endpoint, typed as MyBenefitsVo, and lets callers attach "params",
 * "campName" and "scene" through chained setters. Unlike the ParamsRequest subclasses, each setter
 * writes straight to the inherited entity and does not collect a map, so each value goes out as
 * its own named parameter. url() joins the transfer base path with the endpoint name.
 */
package app.profile.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.MyBenefitsVo;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class GetMyBenefitsRequest extends TypedRequestDefiner<MyBenefitsVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GetMyBenefitsRequest setParams(String param) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 26260,
                new Class[]{String.class}, GetMyBenefitsRequest.class);
        if (result.isSupported) {
            return (GetMyBenefitsRequest) result.result;
        }
        // When entity is null the value is dropped without an error and this is still returned, so
        // a chain of setters keeps working.
        if (entity != null) entity.addParam("params", param);
        return this;
    }

    /**
     * The campaign whose floating entry was closed ("campName").
     */
    public GetMyBenefitsRequest setCampName(String campName) {
        // Follows the same rule as setParams: with no entity, the parameter is silently skipped.
        if (entity != null) entity.addParam("campName", campName);
        return this;
    }

    /**
     * The place the benefits are asked for ("scene"), e.g. "welfare" for the profile page.
     */
    public GetMyBenefitsRequest setScene(String scene) {
        // The parameter is added only when an entity exists; the caller chooses the value, and
        // nothing here checks it.
        if (entity != null) entity.addParam("scene", scene);
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26259,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Unless a patch returns a URL first, the result is the transfer base path followed by
        // "getmybenefits".
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/",
                "getmybenefits");
    }
}
