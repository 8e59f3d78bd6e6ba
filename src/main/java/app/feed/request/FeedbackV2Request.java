/*
 * Builds the second version of the recommendation-feedback request as a fluent chain. Each setter
 * writes one camelCase parameter through addParam and returns this, and any of them may be skipped
 * or called in any order. Values go into the inherited entity, and url() points at the
 * "recofeedbackv2" action. Each method first offers the call to PatchProxy, which may return a
 * patched result instead.
 */
package app.feed.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class FeedbackV2Request extends RequestDefiner {

    public FeedbackV2Request setScene(String scene) {
        // When a patch claims this call through isSupported, its returned request replaces the
        // normal body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{scene}, this, changeQuickRedirect, false, 45600, new Class[]{String.class}, FeedbackV2Request.class);
        if (result.isSupported) {
            return (FeedbackV2Request) result.result;
        }
        addParam("scene", scene);
        return this;
    }


    public FeedbackV2Request setInfoId(String infoId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 45601, new Class[]{String.class}, FeedbackV2Request.class);
        if (result.isSupported) {
            return (FeedbackV2Request) result.result;
        }
        // The key is camelCase "infoId", which differs from the lowercase key in FeedbackRequest.
        addParam("infoId", infoId);
        return this;
    }

    public FeedbackV2Request setContentId(String contentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentId}, this, changeQuickRedirect, false, 45602, new Class[]{String.class}, FeedbackV2Request.class);
        if (result.isSupported) {
            return (FeedbackV2Request) result.result;
        }
        addParam("contentId", contentId);
        return this;
    }

    public FeedbackV2Request setType(String type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 45603, new Class[]{String.class}, FeedbackV2Request.class);
        if (result.isSupported) {
            return (FeedbackV2Request) result.result;
        }
        addParam("type", type);
        return this;
    }

    public FeedbackV2Request setContent(String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 45604, new Class[]{String.class}, FeedbackV2Request.class);
        if (result.isSupported) {
            return (FeedbackV2Request) result.result;
        }
        addParam("content", content);
        return this;
    }

    public FeedbackV2Request setArchiveSceneType(String archiveSceneType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{archiveSceneType}, this, changeQuickRedirect, false, 45605, new Class[]{String.class}, FeedbackV2Request.class);
        if (result.isSupported) {
            return (FeedbackV2Request) result.result;
        }
        // Sent only when non-empty, like every other parameter here, because the setter routes
        // through addParam.
        addParam("archiveSceneType", archiveSceneType);
        return this;
    }

    /**
     * Central write path for all six setters. Nothing is stored when entity is null or the value
     * is null or empty, so for example setType("") leaves the parameter set unchanged.
     */
    public final void addParam(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 45606, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entity null check and TextUtils.isEmpty, which covers null and "", together decide
        // whether the key is sent at all.
        if (entity != null && !TextUtils.isEmpty(value)) {
            entity.addParam(key, value);
        }
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45607, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The transfer base path joined with "recofeedbackv2" gives the endpoint.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),"https://app.market.example/zz/transfer/", "recofeedbackv2");
    }

    /**
     * Patch hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
