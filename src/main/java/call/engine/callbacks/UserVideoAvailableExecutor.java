/*
 * Captures whether a user's video became available or unavailable and replays the pair through
 * onUserVideoAvailable, user id first. The same class covers both directions, which differ only by
 * the available flag.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class UserVideoAvailableExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final boolean available;
	public final String userId;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onUserVideoAvailable(this.userId, this.available);
	}
	public UserVideoAvailableExecutor(String userId, boolean available) {
		this.userId = userId;
		this.available = available;
	}
}
