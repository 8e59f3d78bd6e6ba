// Stand-in for the Tencent CallEngine SDK's observer proxy (TUICallObserverProxy, not served by any
// registry): only the executor type that the event classes implement.
package com.tencent.cloud.tuikit.engine.impl.call;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;

public class TUICallObserverProxy {
    public interface CallBackExecutor {
        void execute(TUICallObserver observer, Object extra);
    }
}
