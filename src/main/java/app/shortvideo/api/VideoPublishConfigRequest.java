/*
 * Typed request whose URL is ShortVideoConfig2.cacheDir followed by "getvideopublishconfig", with
 * an SVVideoPublishConfigVo response and no parameters of its own.
 */
package app.shortvideo.api;

import com.ralsavex.shortvideo.vo.SVVideoPublishConfigVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class VideoPublishConfigRequest extends TypedRequestDefiner<SVVideoPublishConfigVo> {

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getvideopublishconfig");
        return sb.toString();
    }
}
