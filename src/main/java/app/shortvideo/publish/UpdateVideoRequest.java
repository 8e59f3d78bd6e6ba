/*
 * Supplies the endpoint for a request typed to ShortVideoInfoWithPublish, matching
 * CreateVideoRequest except that url() appends the text updatevideo to ShortVideoConfig2.cacheDir
 * through StringUtils2.appendTwoStringsBuild.
 */
package app.shortvideo.publish;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class UpdateVideoRequest extends TypedRequestDefiner<ShortVideoInfoWithPublish> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // A patch result, when isSupported, is returned in place of the URL built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88891, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "updatevideo");
    }

}
