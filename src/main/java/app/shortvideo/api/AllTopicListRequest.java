/*
 * Typed request for "getalltopiclist" under ShortVideoConfig2.cacheDir, with a TopicListInfoVo
 * response.
 */
package app.shortvideo.api;

import com.ralsavex.shortvideo.vo.TopicListInfoVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class AllTopicListRequest extends TypedRequestDefiner<TopicListInfoVo> {

    public final void addParam(String key, String value) {
        // Without an entity, the key and value are quietly dropped.
        if (this.entity != null) {
            this.entity.addParam(key, value);
        }
    }

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getalltopiclist");
        return sb.toString();
    }
}
