/*
 * Request for the reportviewvideo endpoint, declared with an untyped TypedRequestDefiner. url()
 * builds the path from ShortVideoConfig2.cacheDir, and setViewParams writes the video id and its
 * source into the inherited entity. Each method returns the proxied result instead when PatchProxy
 * reports support.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * Filename：ReportViewVideo
 */
public class ReportViewVideo extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87121, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "reportviewvideo");
    }

    public ReportViewVideo setViewParams(String vid, String from) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vid, from}, this, changeQuickRedirect, false, 87122, new Class[]{String.class, String.class}, ReportViewVideo.class);
        if (result.isSupported) {
            return (ReportViewVideo) result.result;
        }
        // vid is written without any check. from is always written, but first falls back to "0"
        // when isNullOrEmpty(from, true) holds. For example, a null or empty from is sent as
        // from=0, while "3" is sent as from=3.
        if (entity != null) {
                entity.addParam("vid", vid);
            if (UtilRegistry.getStringUtil().isNullOrEmpty(from, true)) {
                    from = "0";
            }
                entity.addParam("from", from);
        }
        return this;
    }
}
