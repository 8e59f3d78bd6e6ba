/*
 * Request for the deletevideo endpoint, with its response typed as DeleteShortVideoVo. No
 * parameters are set here. url() returns the proxied value when PatchProxy reports support, and
 * otherwise the path built from ShortVideoConfig2.cacheDir and the endpoint name.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.detail.vo.DeleteShortVideoVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

/**
 * 删除视频
 */
public class DeleteVideo extends TypedRequestDefiner<DeleteShortVideoVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87079, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "deletevideo");
    }
}
