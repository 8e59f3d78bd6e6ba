/*
 * Describes one HTTP request. url() builds the endpoint from a fixed base path plus
 * "getzljdevrequesttoken", and appSource() adds an appSource=tradeapp parameter to the inherited
 * entity builder. appSource() returns this, so it can be chained while the request is built.
 */
package com.dortefen.ralsavex.function.rent.fingerprint.network;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

@Keep
public class GetZljDevRequestTokenRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GetZljDevRequestTokenRequest appSource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22479, new Class[0], GetZljDevRequestTokenRequest.class);
        if (result.isSupported) {
            return (GetZljDevRequestTokenRequest) result.result;
        }
        HttpRequestBuilder builder = this.entity;
        // If the entity builder is null, the parameter is skipped silently and the request is
        // still returned.
        if (builder != null) {
            builder.addParam("appSource", "tradeapp");
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22480, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        String a = StringUtils2.appendTwoStringsBuild(builder, "https://app.tradeapp.example/zz/transfer/", "getzljdevrequesttoken");
        return a;
    }
}
