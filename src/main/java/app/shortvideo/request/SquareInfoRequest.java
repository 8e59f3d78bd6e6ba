/*
 * Points its request at the getsquareinfo endpoint, whose URL is built once from
 * ShortVideoConfig2.cacheDir when the class is initialized.
 */
package app.shortvideo.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.net.callback2.RequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class SquareInfoRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String squareInfoUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getsquareinfo");

    @Override
    public String url() {
        // There is no patch check here; the cached string is returned.
        return squareInfoUrl;
    }
}
