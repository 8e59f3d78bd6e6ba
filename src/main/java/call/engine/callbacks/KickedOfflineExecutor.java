/*
 * A stateless executor that tells an observer the user was kicked offline; it carries no data, so
 * one shared INSTANCE serves every use.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class KickedOfflineExecutor implements TUICallObserverProxy.CallBackExecutor {
    public static final KickedOfflineExecutor INSTANCE = new KickedOfflineExecutor();

    @Override
    public void execute(TUICallObserver callObserver, Object object) {
        callObserver.onKickedOffline();
    }
}
