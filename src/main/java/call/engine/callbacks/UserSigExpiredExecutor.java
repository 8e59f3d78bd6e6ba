/*
 * Stateless executor that tells an observer its user signature expired through onUserSigExpired.
 * Because it carries no data, the shared static instance can serve every such event.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class UserSigExpiredExecutor implements TUICallObserverProxy.CallBackExecutor {

	public static final UserSigExpiredExecutor instance = new UserSigExpiredExecutor();

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onUserSigExpired();
	}
}
