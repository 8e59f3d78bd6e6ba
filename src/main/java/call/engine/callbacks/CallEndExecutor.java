/*
 * Holds the six values of a detailed call-end event and forwards them unchanged to
 * observer.onCallEnd. The order is room id, media type, end reason, user id, total time and extra
 * info, and the constructor takes them in that same order.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class CallEndExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final TUICallDefine.CallEndReason endReason;
	public final TUICallDefine.CallObserverExtraInfo extraInfo;
	public final TUICallDefine.MediaType mediaType;
	public final String roomId;
	/**
	 * totalTime is a plain long passed through as-is; nothing here converts it or checks its unit
	 * or sign.
	 */
	public final long totalTime;
	public final String userId;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onCallEnd(this.roomId, this.mediaType, this.endReason, this.userId, this.totalTime, this.extraInfo);
	}

	public CallEndExecutor(String roomId, TUICallDefine.MediaType mediaType, TUICallDefine.CallEndReason endReason, String userId, long totalTime, TUICallDefine.CallObserverExtraInfo extraInfo) {
		this.roomId = roomId;
		this.mediaType = mediaType;
		this.endReason = endReason;
		this.userId = userId;
		this.totalTime = totalTime;
		this.extraInfo = extraInfo;
	}
}
