/*
 * Captures the arguments of a call-begin event so they can be replayed later on any
 * TUICallObserver. execute ignores its second argument and calls the onCallBegin overload that
 * takes a RoomId object, the media type and the role. ObserverCallbackRunnable wraps executors
 * like this one so they can run as a Runnable.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class CallBeginExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final TUICallDefine.MediaType mediaType;
	public final TUICommonDefine.RoomId roomId;
	public final TUICallDefine.Role role;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onCallBegin(this.roomId, this.mediaType, this.role);
	}

	public CallBeginExecutor(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType mediaType, TUICallDefine.Role role) {
		this.roomId = roomId;
		this.mediaType = mediaType;
		this.role = role;
	}
}
