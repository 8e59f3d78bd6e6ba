/*
 * Request for the getinfovideocomments endpoint, sharing the ParentVideoCommentsVo response type
 * with GetFirstVideoComments. It sets no parameters. url() returns the proxied value when
 * PatchProxy reports support, and otherwise the cacheDir-based path.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.detail.vo.ParentVideoCommentsVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

public class GetInfoVideoComments extends TypedRequestDefiner<ParentVideoCommentsVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87083, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "getinfovideocomments");
    }
}
