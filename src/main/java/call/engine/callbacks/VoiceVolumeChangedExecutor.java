/*
 * Passes a captured map of voice volumes to an observer's onUserVoiceVolumeChanged when executed.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

import java.util.Map;

public final class VoiceVolumeChangedExecutor implements TUICallObserverProxy.CallBackExecutor {

    /**
     * This is a raw Map with no key or value types, and it reaches the observer as given.
     */
    public final Map volumeMap;

    public VoiceVolumeChangedExecutor(Map map) {
        volumeMap = map;
    }

    @Override
    public void execute(TUICallObserver observer, Object tag) {
        observer.onUserVoiceVolumeChanged(volumeMap);
    }
}
