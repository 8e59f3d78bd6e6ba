/*
 * Records whether a given user's audio is available and reports that flag to an observer when
 * executed, ignoring the tag argument.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class UserAudioAvailableExecutor implements TUICallObserverProxy.CallBackExecutor {
    public final String userId;
    /**
     * True and false lead to the same onUserAudioAvailable call; only the flag passed differs.
     */
    public final boolean available;

    public UserAudioAvailableExecutor(String userId, boolean available) {
        this.userId = userId;
        this.available = available;
    }

    @Override
    public void execute(TUICallObserver observer, Object tag) {
        observer.onUserAudioAvailable(userId, available);
    }
}
