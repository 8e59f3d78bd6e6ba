/*
 * Builds the request that fetches search floating-window data, typed as SearchFloatWinVo through
 * BaseRequest. url() returns a fixed endpoint. keyWord and tableId are chainable setters that each
 * add one parameter to the inherited entity builder. Every method first asks PatchProxy whether a
 * patch handles the call, and returns that result if it does.
 */
package com.ralsavex.searchresult.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.vo.SearchFloatWinVo;

import com.dortefen.ralsavex.HostConfig;
import app.http.HttpRequestBuilder;
import com.ralsavex.netcontroller.interfaces.BaseRequest;

@Keep
public class SearchFloatWinRequest extends BaseRequest<SearchFloatWinVo> {
    /**
     * Patch hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, SearchFloatWinRequest.changeQuickRedirect,
                false, 57869, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The endpoint is joined from two constant parts with no parameter or host lookup, so
        // every instance returns the same URL.
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect hostRedirect = HostConfig.changeQuickRedirect;
        return builder.append("https://app.example/zz/v2/zzinfoshow/")
                .append("getsearchfloatwin").toString();
    }

    public SearchFloatWinRequest keyWord(String keyWord) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyWord}, this, changeQuickRedirect, false, 57871,
                new Class[]{String.class}, SearchFloatWinRequest.class);
        if (result.isSupported) {
            return (SearchFloatWinRequest) result.result;
        }
        // An empty keyword is not sent at all, and the request is returned unchanged so a chain of
        // setters keeps working.
        if (UtilExport.STRING.isEmpty(keyWord)) {
            return this;
        }
        HttpRequestBuilder entity = this.entity;
        // If the inherited entity builder is null, the value is dropped without an error and the
        // request is still returned.
        if (entity != null) {
            entity.addParam("keyWord", keyWord);
        }
        return this;
    }

    public SearchFloatWinRequest tableId(String tableId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tableId}, this, changeQuickRedirect, false, 57870,
                new Class[]{String.class}, SearchFloatWinRequest.class);
        if (result.isSupported) {
            return (SearchFloatWinRequest) result.result;
        }
        // Same rule as keyWord: an empty tableId adds no parameter and leaves the request
        // unchanged.
        if (UtilExport.STRING.isEmpty(tableId)) {
            return this;
        }
        HttpRequestBuilder entity = this.entity;
        if (entity != null) {
            entity.addParam("tableId", tableId);
        }
        return this;
    }
}
