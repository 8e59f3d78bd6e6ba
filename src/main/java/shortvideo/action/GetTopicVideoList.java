/*
 * Request for the gettopicvideolist endpoint, typed to ShortVideoVo. url() builds the path from
 * ShortVideoConfig2.cacheDir, and setTopicParams records the topic and paging values in the
 * inherited entity. Both methods yield to PatchProxy when it reports support.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

/**
 * 话题视频列表
 */
public class GetTopicVideoList extends TypedRequestDefiner<ShortVideoVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87104, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "gettopicvideolist");
    }

    /**
     * All four values are added with no null check and no default, in the order topicid, sort,
     * offset, pagesize, which differs from the argument order. For example, ("7", "0", "20",
     * "hot") sends topicid=7, sort=hot, offset=0 and pagesize=20. Paging stays as strings, so the
     * caller formats the numbers. With no entity, this is returned unchanged.
     */
    public GetTopicVideoList setTopicParams(String topicid, String offset, String pagesize, String sort) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{topicid, offset, pagesize, sort}, this, changeQuickRedirect, false, 87105, new Class[]{String.class, String.class, String.class, String.class}, GetTopicVideoList.class);
        if (result.isSupported) {
            return (GetTopicVideoList) result.result;
        }
        if (entity != null) {
            entity.addParam("topicid", topicid);
            entity.addParam("sort", sort);
            entity.addParam("offset", offset);
            entity.addParam("pagesize", pagesize);
        }
        return this;
    }
}
