/*
 * Untyped request whose URL is ShortVideoConfig2.cacheDir followed by "getBusinessInfoForInfo",
 * with no parameters.
 */
package app.shortvideo.api;

import app.net.callback2.RequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;

public class BusinessInfoRequest extends RequestDefiner {

    @Override
    public String url() {
        StringBuilder sb = new StringBuilder();
        sb.append(ShortVideoConfig2.cacheDir);
        sb.append("getBusinessInfoForInfo");
        return sb.toString();
    }
}
