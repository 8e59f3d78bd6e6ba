/*
 * Typed request whose URL is ShortVideoConfig2.cacheDir followed by "getvideoattachinfolist", with
 * an SVDetailAttachInfoVo response and no parameters of its own.
 */
package app.shortvideo.api;

import com.ralsavex.shortvideo.vo.SVDetailAttachInfoVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class VideoAttachInfoListRequest extends TypedRequestDefiner<SVDetailAttachInfoVo> {

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getvideoattachinfolist");
        return sb.toString();
    }
}
