/*
 * Captures the id of a user who left and replays it on any observer through onUserLeave; the id is
 * forwarded unchanged and the second execute argument is ignored.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class UserLeaveExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final String userId;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onUserLeave(this.userId);
	}
	public UserLeaveExecutor(String userId) {
		this.userId = userId;
	}
}
