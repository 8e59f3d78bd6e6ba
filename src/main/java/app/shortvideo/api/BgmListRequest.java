/*
 * Typed request for "getbackgroundmusiclist" under ShortVideoConfig2.cacheDir, with a
 * BGMInfoListVo response.
 */
package app.shortvideo.api;

import com.ralsavex.shortvideo.vo.BGMInfoListVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class BgmListRequest extends TypedRequestDefiner<BGMInfoListVo> {

    public BgmListRequest withType(int type) {
        // Returns this in every case so that calls can be chained. Without an entity the type is
        // dropped; otherwise it is sent as a decimal string, so 3 becomes "3".
        if (entity == null) {
            return this;
        }
        entity.addParam("type", String.valueOf(type));
        return this;
    }

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getbackgroundmusiclist");
        return sb.toString();
    }
}
