/*
 * Stores the ID of a user who rejected the call and passes it to the observer's onUserReject when
 * executed; the tag is unused.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class UserRejectExecutor implements TUICallObserverProxy.CallBackExecutor {
    public final String userId;

    public UserRejectExecutor(String id) {
        this.userId = id;
    }

    @Override
    public void execute(TUICallObserver observer, Object tag) {
        observer.onUserReject(userId);
    }
}
