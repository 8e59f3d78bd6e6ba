/*
 * Request for the getusershortvideoindex endpoint. It extends TypedRequestDefiner without a type
 * argument and sets no parameters. url() returns the proxied value when PatchProxy reports
 * support, and otherwise the path built from ShortVideoConfig2.cacheDir.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

/**
 * 用户短视频
 */
public class GetUserShortVideoIndex extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87106, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getusershortvideoindex");
    }
}
