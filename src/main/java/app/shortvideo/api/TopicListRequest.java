/*
 * Typed request for "gettopiclist" under ShortVideoConfig2.cacheDir, with a TopicListVo response.
 */
package app.shortvideo.api;

import com.ralsavex.shortvideo.vo.TopicListVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class TopicListRequest extends TypedRequestDefiner<TopicListVo> {

    public TopicListRequest withFrom(String from) {
        // Without an entity the value is dropped, but this is still returned for chaining.
        if (entity != null) {
            entity.addParam("from", from);
        }
        return this;
    }

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("gettopiclist");
        return sb.toString();
    }
}
