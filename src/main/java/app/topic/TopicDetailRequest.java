/*
 * Describes the topic-detail request: url() joins ShortVideoConfig2.cacheDir with gettopicdetail,
 * and the with methods add topicid, sort and paging parameters to the inherited entity and return
 * this so calls can chain. Each parameter is written only when entity is non-null; otherwise it is
 * dropped without error.
 */
package app.topic;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class TopicDetailRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TopicDetailRequest withOffset(String offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 88997, new Class[]{String.class}, TopicDetailRequest.class);
        if (result.isSupported) {
            return (TopicDetailRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("offset", offset);
            // Page size is fixed at 10 and is sent only together with an offset; without
            // withOffset neither parameter is set.
            entity.addParam("pagesize", "10");
        }
        return this;
    }

    public TopicDetailRequest withSort(String sort) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sort}, this, changeQuickRedirect, false, 88998, new Class[]{String.class}, TopicDetailRequest.class);
        if (result.isSupported) {
            return (TopicDetailRequest) result.result;
        }
        if (entity != null) {
            // sort and topicId are passed through as given, with no check for null or empty.
            entity.addParam("sort", sort);
        }
        return this;
    }

    public TopicDetailRequest withTopicId(String topicId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{topicId}, this, changeQuickRedirect, false, 88999, new Class[]{String.class}, TopicDetailRequest.class);
        if (result.isSupported) {
            return (TopicDetailRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("topicid", topicId);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88996, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Built fresh on every call from the current ShortVideoConfig2.cacheDir, so a change to
        // that field shows up in the next URL.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "gettopicdetail");
    }
}
