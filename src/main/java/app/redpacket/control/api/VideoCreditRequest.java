/*
 * Typed request whose URL is ShortVideoConfig2.cacheDir followed by "getvideocredit", with a
 * RespGetVideoCredit response and no parameters of its own.
 */
package app.redpacket.control.api;

import com.ralsavex.shortvideo.redpackage64.api.RespGetVideoCredit;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class VideoCreditRequest extends TypedRequestDefiner<RespGetVideoCredit> {
    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getvideocredit");
        return sb.toString();
    }
}
