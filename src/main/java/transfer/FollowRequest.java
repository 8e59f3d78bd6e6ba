/*
 * Defines the follow call, typed with FollowStatusVo. setFollowUid puts the target user's id into
 * the request entity and returns the same request, so it can be chained.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.FollowStatusVo;

import app.net.callback2.TypedRequestDefiner;

/**
 * 关注
 *
 */
public class FollowRequest extends TypedRequestDefiner<FollowStatusVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置被关注人的用户id
     */
    public FollowRequest setFollowUid(String followUid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{followUid}, this, changeQuickRedirect, false, 16467, new Class[]{String.class}, FollowRequest.class);
        if (proxyResult.isSupported) {
            return (FollowRequest) proxyResult.result;
        }
        // With no entity the id is dropped without any error. A null followUid is handed to
        // addParam as it is.
        if (entity != null) {
            entity.addParam("followUid", followUid);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16466, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Unlike most requests here, the full address is one literal string, so no StringBuilder
        // is made per call.
        return "https://app.market.example/zzx/transfer/follow";
    }
}
