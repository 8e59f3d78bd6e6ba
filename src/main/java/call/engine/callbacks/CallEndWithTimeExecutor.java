/*
 * Replays a call-end event on the onCallEnd overload that takes a RoomId object, media type, role
 * and total time. CallEndExecutor, by contrast, uses a String room with an end reason and extra
 * info. The values are fixed at construction, and the second execute argument is unused.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class CallEndWithTimeExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final TUICallDefine.MediaType mediaType;
	public final TUICallDefine.Role role;
	public final TUICommonDefine.RoomId roomId;
	public final long totalTime;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onCallEnd(this.roomId, this.mediaType, this.role, this.totalTime);
	}

	public CallEndWithTimeExecutor(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType mediaType, TUICallDefine.Role role, long totalTime) {
		this.roomId = roomId;
		this.mediaType = mediaType;
		this.role = role;
		this.totalTime = totalTime;
	}
}
