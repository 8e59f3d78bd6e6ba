/*
 * Stores an incoming-call event and replays it through observer.onCallReceived. The constructor
 * takes caller, invitees, group, media type and extra info in the same order as the callback, so a
 * new field has to be added to both in step.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

import java.util.List;

public final class CallReceivedExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final String callerId;
	public final String extraInfo;
	public final String groupId;
	public final TUICallDefine.MediaType mediaType;
	/**
	 * inviteeList is a raw List kept by reference, so changes the creator makes before execute
	 * runs are what the observer sees.
	 */
	public final List inviteeList;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onCallReceived(this.callerId, this.inviteeList, this.groupId, this.mediaType, this.extraInfo);
	}

	public CallReceivedExecutor(String callerId, List inviteeList, String groupId, TUICallDefine.MediaType mediaType, String extraInfo) {
		this.callerId = callerId;
		this.inviteeList = inviteeList;
		this.groupId = groupId;
		this.mediaType = mediaType;
		this.extraInfo = extraInfo;
	}
}
