/*
 * Defines the request that posts a comment on an info item. url() names the addInfoCommentsToGoods
 * endpoint, and setInfoCommentParams writes the comment fields into the inherited entity and
 * returns this so calls can chain. Each method first hands its call to PatchProxy and returns the
 * proxied result when the proxy reports support. AddCommentResult only supplies a fixed text form.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class AddInfoComments extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // When the proxy reports support, its result replaces the path built below from
        // ShortVideoConfig2.cacheDir and the endpoint name.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87110, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),ShortVideoConfig2.cacheDir,"addInfoCommentsToGoods");
    }

    /**
     * @param videoId   视频对应的信息ID
     * @param toUid     发布视频用户ID
     * @param fromUid   评论用户的UID
     * @param toCommentId 回复的评论ID
     * @param content  评论的内容
     * @param metric
     */
    public AddInfoComments setInfoCommentParams(String videoId, String toUid, String fromUid, String toCommentId, String content, String metric) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoId, toUid, fromUid, toCommentId, content, metric}, this, changeQuickRedirect, false, 87111, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, AddInfoComments.class);
        if (result.isSupported) {
            return (AddInfoComments) result.result;
        }
        // With no entity nothing is recorded and the same instance is still returned. toUid is
        // written under both infoUid and toUid, and fromUid under both fromUid and uid.
        if (entity != null) {
            if (videoId != null) {
                entity.addParam("infoId", videoId);
            }
            entity.addParam("infoUid", toUid);
            entity.addParam("toUid", toUid);

            entity.addParam("fromUid", fromUid);
            entity.addParam("uid", fromUid);

            // An empty reply id becomes "0" and is sent only as tocommentid. Any other value, null
            // included, is sent as both commentId and tocommentid: "" gives tocommentid=0, while
            // "42" gives commentId=42 and tocommentid=42.
            if ("".equals(toCommentId)) {
                toCommentId = "0";
            } else {
                entity.addParam("commentId", toCommentId);
            }
            entity.addParam("tocommentid", toCommentId);

            // Null content or metric is left out rather than sent.
            if (content != null) {
                entity.addParam("content", content);
            }

            if (metric != null) {
                entity.addParam("metric", metric);
            }
        }
        return this;
    }

    public static class AddCommentResult {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87112, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Fixed text that reads no field.
            return "AddCommentResult{commentId=0, alertWinInfo=null}";
        }
    }
}
