/*
 * Defines the unfollow call, the counterpart of FollowRequest, with FollowStatusVo as its result
 * type. setFollowUid records the target user's id under the same followUid key and returns the
 * request for chaining.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.FollowStatusVo;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 取消关注
 *
 */
public class UnfollowRequest extends TypedRequestDefiner<FollowStatusVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置被关注人的用户id
     */
    public UnfollowRequest setFollowUid(String followUid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{followUid}, this, changeQuickRedirect, false, 16469, new Class[]{String.class}, UnfollowRequest.class);
        if (proxyResult.isSupported) {
            return (UnfollowRequest) proxyResult.result;
        }
        // If entity is null, the id is discarded without any error. Callers still get this back,
        // so a chained call does not break.
        if (entity != null) {
            entity.addParam("followUid", followUid);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16468, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Unlike FollowRequest, this address is assembled through StringUtils2 from the transfer
        // base path and the unfollow endpoint name.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "unfollow");
    }
}
