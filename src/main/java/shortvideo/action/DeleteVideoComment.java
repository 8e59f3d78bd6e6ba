/*
 * Request for the deletevideocomment endpoint, with its response typed as DeleteCommentRespVo. It
 * defines no parameter setter. url() returns the proxied value when PatchProxy reports support,
 * and otherwise the path built from ShortVideoConfig2.cacheDir and the endpoint name.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.detail.vo.DeleteCommentRespVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

/**
 * Filename：DeleteVideoComment
 */
public class DeleteVideoComment extends TypedRequestDefiner<DeleteCommentRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87081, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "deletevideocomment");
    }
}
