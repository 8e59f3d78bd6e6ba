/*
 * Request for the unfollow endpoint, with its response typed as FollowStatusVo like Follow. url()
 * gives the path from ShortVideoConfig2.cacheDir, and setFollowUid records the user to drop. Both
 * methods return the proxied result instead when PatchProxy reports support.
 */
package shortvideo.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;

import app.net.callback2.TypedRequestDefiner;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;

/**
 * 取消关注
 */
public class Unfollow extends TypedRequestDefiner<FollowStatusVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87118, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),ShortVideoConfig2.cacheDir,"unfollow");
    }

    /**
     * Mirrors Follow.setFollowUid: followUid goes into the entity unchecked, null included.
     * Without an entity nothing is written, and the instance is returned either way for chaining.
     */
    public Unfollow setFollowUid(String followUid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{followUid}, this, changeQuickRedirect, false, 87119, new Class[]{String.class}, Unfollow.class);
        if (result.isSupported) {
            return (Unfollow) result.result;
        }
        if (entity != null) {
            entity.addParam("followUid", followUid);
        }
        return this;
    }
}
