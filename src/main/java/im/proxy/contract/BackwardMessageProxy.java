/*
 * Abstract contract for backward messages. It fetches them from the IM module by session and
 * sequence range, or from the SM module by session, SM id, user and sequence range, and both
 * fetches answer through IProxyListener callbacks. It also adds and removes backward users by uid
 * and user type. The one concrete method forwards to addBackwardUser.
 */
package im.proxy.contract;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.api.respmsg.BackwardMessageRespVo;
import com.ralsavex.im.module.api.sm.SmBackwardMsgResponseVo;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

/**
 * 后向消息代理
 */
public abstract class BackwardMessageProxy implements IProxy {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BackwardMessageProxy() {
        final String TAG = getClass().getSimpleName();
    }

    // ==================== 后向消息相关（IM模块） ====================

    public abstract void fetchBackwardMessages(long sessionId, long latestSeq, long knownSeq, long timestamp, IProxyListener<BackwardMessageRespVo> callback);


    // ==================== 后向消息相关（SM模块） ====================

    public abstract void fetchSmBackwardMessages(long sessionId, long smId, long uid, long fromSeq, long toSeq, IProxyListener<SmBackwardMsgResponseVo> callback);

    public abstract void addBackwardUser(long uid, EZZUserType userType);


    /**
     * Takes the same uid and user-type pair as addBackwardUser.
     */
    public abstract void removeBackwardUser(long uid, EZZUserType userType);

    /** Sends the stored message with this client id as the given user type. Same as addBackwardUser. */
    public void sendMessage(long clientId, EZZUserType userType) {
        // clientId is passed as the uid, so this call has exactly the effect of addBackwardUser.
        addBackwardUser(clientId, userType);
    }
}
