/*
 * Delivers an incoming-call notification with extra info through the five-argument onCallReceived
 * overload. Unlike the four-argument form, this overload takes the sender before the user ID list,
 * so arguments must stay in that order.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

import java.util.List;

public final class CallReceivedWithExtraExecutor implements TUICallObserverProxy.CallBackExecutor {

    public final String callId;
    public final String sender;
    /**
     * This is a raw List with no element type, passed to the observer without inspection.
     */
    public final List userIdList;
    public final TUICallDefine.MediaType mediaType;
    public final TUICallDefine.CallObserverExtraInfo extraInfo;

    public CallReceivedWithExtraExecutor(
            String callId,
            String sender,
            List userIdList,
            TUICallDefine.MediaType mediaType,
            TUICallDefine.CallObserverExtraInfo extraInfo) {
        this.callId = callId;
        this.sender = sender;
        this.userIdList = userIdList;
        this.mediaType = mediaType;
        this.extraInfo = extraInfo;
    }

    @Override
    public void execute(TUICallObserver callObserver, Object object) {
        callObserver.onCallReceived(callId, sender, userIdList, mediaType, extraInfo);
    }
}
