/*
 * Captures a call-begin event keyed by a String room id plus extra observer info, and replays it
 * through the onCallBegin overload that takes those types. The String id and the extra info,
 * instead of a RoomId and a role, are what set it apart from CallBeginExecutor. The second execute
 * argument is ignored.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class CallBeginWithExtraExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final TUICallDefine.CallObserverExtraInfo extraInfo;
	public final TUICallDefine.MediaType mediaType;
	public final String roomId;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onCallBegin(this.roomId, this.mediaType, this.extraInfo);
	}

	public CallBeginWithExtraExecutor(String roomId, TUICallDefine.MediaType mediaType, TUICallDefine.CallObserverExtraInfo extraInfo) {
		this.roomId = roomId;
		this.mediaType = mediaType;
		this.extraInfo = extraInfo;
	}
}
