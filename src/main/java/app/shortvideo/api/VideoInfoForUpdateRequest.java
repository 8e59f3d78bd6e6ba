package app.shortvideo.api;

import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

/**
 * URL is cacheDir with "getvideoinfoforupdate" appended directly. No separator is inserted here.
 */
public class VideoInfoForUpdateRequest extends TypedRequestDefiner<ShortVideoInfoWithPublish> {

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getvideoinfoforupdate");
        return sb.toString();
    }

    /**
     * The id of the published video to load for editing, sent as "vid". Needs the entity, so the
     * request must come from a builder.
     */
    public VideoInfoForUpdateRequest setVideoId(String videoId) {
        if (entity != null) {
            entity.addParam("vid", videoId);
        }
        return this;
    }
}
