package com.ralsavex.module.live.liveroom.core.tim;

import com.meituan.robust.ChangeQuickRedirect;

import lib.module.live.room.core.im.chain.LiveRequest;

/**
 * An interceptor gets each request through a Chain, which can let it proceed or cancel it.
 */
public interface ILiveInterceptor {

    boolean intercept(Chain chain);

    interface Chain {
        LiveRequest request();
        boolean hasCallback();
        LiveCallbackBase callback();
        void proceed();
        void cancel();
    }

    abstract class LiveCallbackBase implements ILiveCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        public boolean called = false;
    }

    /**
     * A pending step of a request. Setting cancelled tells whoever still holds it not to go on.
     */
    class CancelableTask {
        public volatile boolean cancelled = false;
    }

}
