/*
 * Captures the details of a call that ended without connecting: user, media type, end reason, call
 * ID and extra info. It replays them on whichever observer execute receives.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class CallNotConnectedExecutor implements TUICallObserverProxy.CallBackExecutor {
    public final String userId;
    public final TUICallDefine.MediaType mediaType;
    public final TUICallDefine.CallEndReason endReason;
    public final String callId;
    public final TUICallDefine.CallObserverExtraInfo extraInfo;

    public CallNotConnectedExecutor(
            String userId,
            TUICallDefine.MediaType mediaType,
            TUICallDefine.CallEndReason reason,
            String id,
            TUICallDefine.CallObserverExtraInfo extraInfo) {
        this.userId = userId;
        this.mediaType = mediaType;
        // The constructor parameters reason and id are stored under the field names endReason and
        // callId.
        this.endReason = reason;
        this.callId = id;
        this.extraInfo = extraInfo;
    }

    @Override
    public void execute(TUICallObserver observer, Object tag) {
        // Arguments go out in the order they were captured, and the tag is not consulted.
        observer.onCallNotConnected(userId, mediaType, endReason, callId, extraInfo);
    }
}
