/*
 * Typed request whose URL is ShortVideoConfig2.cacheDir followed by "getredpackage", with a
 * RespGetRedPackage response and no parameters of its own.
 */
package app.redpacket.control.api;

import com.ralsavex.shortvideo.redpackage64.api.RespGetRedPackage;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class RedPackageRequest extends TypedRequestDefiner<RespGetRedPackage> {

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getredpackage");
        return sb.toString();
    }
}
