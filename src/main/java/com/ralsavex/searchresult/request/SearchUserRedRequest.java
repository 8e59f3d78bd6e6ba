/*
 * Builds a request whose only parameter is a scene string, added under "scene" to the inherited
 * entity, with url() supplying the endpoint. Both public methods first defer to PatchProxy.proxy
 * and return its result when isSupported is true.
 */
package com.ralsavex.searchresult.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.net.callback2.RequestDefiner;

@Keep
public class SearchUserRedRequest extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 搜索区分场景
     */
    public SearchUserRedRequest scene(String keyword) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 86004, new Class[]{String.class}, SearchUserRedRequest.class);
        if (proxyResult.isSupported) {
            return (SearchUserRedRequest) proxyResult.result;
        }
        // The argument is named keyword but stored as "scene"; only null is skipped, so an empty
        // scene is still added.
        if (isNull(keyword)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("scene", keyword);
        }
        return this;
    }

    private boolean isNull(String value) {
        return value == null;
    }

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 86003, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Returns the result of StringUtils2.appendTwoStringsBuild, called with a fresh
        // StringBuilder and two string parts, rather than a single literal.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "userred");
    }
}
