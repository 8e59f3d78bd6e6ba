/*
 * Typed request whose URL is ShortVideoConfig2.cacheDir followed by "getactivityinfo", with a
 * RespGetActivityInfo response and no parameters of its own.
 */
package app.redpacket.control.api;

import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class ActivityInfoRequest extends TypedRequestDefiner<RespGetActivityInfo> {

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getactivityinfo");
        return sb.toString();
    }
}
