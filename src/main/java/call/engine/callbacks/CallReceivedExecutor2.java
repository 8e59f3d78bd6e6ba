/*
 * Holds the parameters of an incoming-call notification and delivers them through the
 * four-argument onCallReceived overload, which takes the invitee list before the sender.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

import java.util.List;

public final class CallReceivedExecutor2 implements TUICallObserverProxy.CallBackExecutor {

    public final String callId;
    /**
     * This is a raw List with no element type, handed to the observer unchanged.
     */
    public final List inviteeList;
    public final String sender;
    public final TUICallDefine.MediaType mediaType;

    public CallReceivedExecutor2(
            String callId,
            List inviteeList,
            String sender,
            TUICallDefine.MediaType mediaType) {
        this.callId = callId;
        this.inviteeList = inviteeList;
        this.sender = sender;
        this.mediaType = mediaType;
    }

    @Override
    public void execute(TUICallObserver callObserver, Object object) {
        // The object argument plays no part in the call.
        callObserver.onCallReceived(callId, inviteeList, sender, mediaType);
    }
}
