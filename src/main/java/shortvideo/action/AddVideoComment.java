/*
 * Builds the addvideocomment request, whose response is typed as ShortVideoItemVo.
 * setCommentParams copies each of its six arguments into the inherited entity under a lowercase
 * key matching the argument name. It skips any value that the registered string utility judges
 * null or empty, and returns this for chaining. url() and setCommentParams both defer to
 * PatchProxy when it reports support.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * Filename：AddVideoComment
 */
public class AddVideoComment extends TypedRequestDefiner<ShortVideoItemVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87075, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ShortVideoConfig2.cacheDir, "addvideocomment");
    }

    /**
     * No default is substituted here, so a tocommentid or rootcommentid judged empty by
     * isNullOrEmpty(…, true) is simply omitted and no key is sent. Arguments arrive with content
     * before tocommentid. When the proxy reports support, its result is returned and no parameters
     * are added.
     */
    public AddVideoComment setCommentParams(String videoid,String touid,String  content, String tocommentid,String uid,String rootcommentid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoid, touid, content, tocommentid, uid, rootcommentid}, this, changeQuickRedirect, false, 87076, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, AddVideoComment.class);
        if (result.isSupported) {
            return (AddVideoComment) result.result;
        }
        // Without an entity the call adds nothing but still returns this. Each of the six checks
        // is independent, so any subset of keys may be written.
        if (entity != null) {
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(videoid, true)) {
                    entity.addParam("videoid", videoid);
            }

            if (!UtilRegistry.getStringUtil().isNullOrEmpty(touid, true)) {
                    entity.addParam("touid", touid);
            }

            if (!UtilRegistry.getStringUtil().isNullOrEmpty(content, true)) {
                    entity.addParam("content", content);
            }

            if (!UtilRegistry.getStringUtil().isNullOrEmpty(tocommentid, true)) {
                    entity.addParam("tocommentid", tocommentid);
            }

            if (!UtilRegistry.getStringUtil().isNullOrEmpty(uid, true)) {
                    entity.addParam("uid", uid);
            }

            if (!UtilRegistry.getStringUtil().isNullOrEmpty(rootcommentid, true)) {
                    entity.addParam("rootcommentid", rootcommentid);
            }

        }
        return this;
    }
}
