/*
 * Builds a recommendation-feedback request as a fluent chain. Each setter stores one named
 * parameter through addParam and returns this, so calls can be chained in any order before the
 * request is used. Parameters land on the inherited entity, and url() names the fixed endpoint.
 * Every method first asks PatchProxy whether a patch takes over.
 */
package app.feed.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class FeedbackRequest extends RequestDefiner {

    public FeedbackRequest setType(String type) {
        // If an installed patch reports isSupported, the request it returns is used and the body
        // is skipped; the same guard opens every method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 45592, new Class[]{String.class}, FeedbackRequest.class);
        if (result.isSupported) {
            return (FeedbackRequest) result.result;
        }
        addParam("type", type);
        return this;
    }

    public FeedbackRequest setInfoId(String infoId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 45597, new Class[]{String.class}, FeedbackRequest.class);
        if (result.isSupported) {
            return (FeedbackRequest) result.result;
        }
        // The key is the lowercase "infoid", while FeedbackV2Request sends "infoId"; the server
        // receives exactly this spelling.
        addParam("infoid", infoId);
        return this;
    }

    public FeedbackRequest setId(String id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 45593, new Class[]{String.class}, FeedbackRequest.class);
        if (result.isSupported) {
            return (FeedbackRequest) result.result;
        }
        addParam("id", id);
        return this;
    }

    public FeedbackRequest setScene(String scene) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{scene}, this, changeQuickRedirect, false, 45595, new Class[]{String.class}, FeedbackRequest.class);
        if (result.isSupported) {
            return (FeedbackRequest) result.result;
        }
        addParam("scene", scene);
        return this;
    }

    public FeedbackRequest setContent(String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 45596, new Class[]{String.class}, FeedbackRequest.class);
        if (result.isSupported) {
            return (FeedbackRequest) result.result;
        }
        addParam("content", content);
        return this;
    }

    public FeedbackRequest setText(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 45591, new Class[]{String.class}, FeedbackRequest.class);
        if (result.isSupported) {
            return (FeedbackRequest) result.result;
        }
        addParam("text", text);
        return this;
    }

    /**
     * Shared by all six setters. A missing entity or a null or empty value makes the call a no-op,
     * so passing "" never clears a value set earlier for the same key.
     */
    public final void addParam(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 45598, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // entity is inherited from RequestDefiner and is checked for null here; TextUtils.isEmpty
        // counts both null and "" as empty.
        if (entity != null && !TextUtils.isEmpty(value)) {
            entity.addParam(key, value);
        }
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45599, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The fixed transfer base path plus the action name "recofeedback" form the endpoint.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),"https://app.market.example/zz/transfer/", "recofeedback");
    }


    /**
     * Patch hook consulted by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
