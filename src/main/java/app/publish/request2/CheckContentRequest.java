/*
 * Builds a request to "checkcontent" on ServerUrls.baseHostTertiary, with setters that put
 * content, opsource and type into the request entity. Each setter returns the same instance, so
 * calls can be chained in any order before sending. When entity is null, a setter adds nothing and
 * still returns this.
 */
package app.publish.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.http.HttpRequestBuilder;
import app.config.server.url.ServerUrls;
import app.util.text.StringUtils2;

public class CheckContentRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A supported Robust patch result replaces the whole setter; otherwise the text is added under
     * the key "content".
     */
    public CheckContentRequest setContent(String content) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 81447, new Class[]{String.class}, CheckContentRequest.class);
        if (proxy.isSupported) {
            return (CheckContentRequest) proxy.result;
        }
        HttpRequestBuilder httpRequestBuilder = this.entity;
        if (httpRequestBuilder != null) {
            httpRequestBuilder.addParam("content", content);
        }
        return this;
    }

    public CheckContentRequest setOpSource(int opSource) {
        // The int is boxed and described by Integer.TYPE for the patch lookup, then sent as its
        // decimal string under the lowercase key "opsource", so 2 becomes "2".
        Object[] objArr = {new Integer(opSource)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE};
        Class<CheckContentRequest> cls = CheckContentRequest.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 81448, clsArr, cls);
        if (proxy.isSupported) {
            return (CheckContentRequest) proxy.result;
        }
        HttpRequestBuilder httpRequestBuilder = entity;
        if (httpRequestBuilder != null) {
            httpRequestBuilder.addParam("opsource", String.valueOf(opSource));
        }
        return this;
    }

    /** The check type, sent as "type"; the publish search dialogs pass 3. */
    public CheckContentRequest setType(int type) {
        // Unlike the other setters, this one has no patch hook, so a patch cannot replace it.
        if (entity != null) {
            entity.addParam("type", String.valueOf(type));
        }
        return this;
    }

    @Override
    public String url() {
        // The path "checkcontent" is resolved against baseHostTertiary unless a patch returns its
        // own URL.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81446, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerUrls.baseHostTertiary, "checkcontent");
    }
}
