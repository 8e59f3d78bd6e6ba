/*
 * Targets the getvideogoodinfolist endpoint, with a URL built once at class initialization from
 * ShortVideoConfig2.cacheDir and returned by url() unchanged.
 */
package app.shortvideo.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class VideoGoodInfoRequest extends app.net.callback2.RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String goodInfoListUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getvideogoodinfolist");

    @Override
    public String url() {
        return goodInfoListUrl;
    }
}
