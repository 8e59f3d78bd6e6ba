/*
 * Request for the reportviewaction endpoint, declared with an untyped TypedRequestDefiner. url()
 * builds the path from ShortVideoConfig2.cacheDir, and setViewActionParams writes the video id and
 * two timing values into the inherited entity. Each method returns the proxied result instead when
 * PatchProxy reports support.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

/**
 * Filename：ReportViewAction
 */
public class ReportViewAction extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87123, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "reportviewaction");
    }

    /**
     * The three values are added as given, with no empty check or default. A null videotime or
     * viewtime is passed straight to addParam. Both times are strings, so the caller decides their
     * unit and format. The method returns this for chaining, even when the entity is absent.
     */
    public ReportViewAction setViewActionParams(String videoid, String videotime, String viewtime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoid, videotime, viewtime}, this, changeQuickRedirect, false, 87124, new Class[]{String.class, String.class, String.class}, ReportViewAction.class);
        if (result.isSupported) {
            return (ReportViewAction) result.result;
        }
        if (entity != null) {
                entity.addParam("videoid", videoid);
                entity.addParam("videotime", videotime);
                entity.addParam("viewtime", viewtime);
        }
        return this;
    }
}
