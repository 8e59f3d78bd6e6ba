/*
 * Builds the request sent to the videocommentlike endpoint; setItem adds the item type, item and
 * type parameters to the inherited entity and returns this for chaining.
 */
package app.shortvideo.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class VideoCommentLikeRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    public VideoCommentLikeRequest setItem(String itemtype, String item, String type) {
        // A patch may replace the whole setter, along with the request it returns.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{itemtype, item, type}, this, changeQuickRedirect,
                false, 88122, new Class[]{String.class, String.class, String.class}, VideoCommentLikeRequest.class);
        if (result.isSupported) {
            return (VideoCommentLikeRequest) result.result;
        }
        // All three parameters are added together, or none are when entity is null, and the
        // request is returned either way.
        if (entity != null) {
            entity.addParam("itemtype", itemtype);
            entity.addParam("item", item);
            entity.addParam("type", type);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88121,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The URL is rebuilt from cacheDir on each call.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "videocommentlike");
    }
}
