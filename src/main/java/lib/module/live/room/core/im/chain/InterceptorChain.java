package lib.module.live.room.core.im.chain;

import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;

import java.util.List;

/**
 * Runs the live room's IM steps in order. proceed() hands the request to the interceptor at
 * index with a chain positioned on the next one; past the last interceptor the callback gets
 * onSuccess. The callback is answered at most once (LiveCallbackBase.called), and after cancel()
 * nothing on this run proceeds or answers any more.
 */
public class InterceptorChain implements ILiveInterceptor.Chain {

    private final List<ILiveInterceptor> interceptors;
    private final int index;
    private final LiveRequest request;
    private final ILiveInterceptor.LiveCallbackBase callback;
    /** Shared by every chain of one run, so a cancel from any step stops the whole run. */
    private final boolean[] cancelled;

    public InterceptorChain(List<ILiveInterceptor> interceptors, int index, LiveRequest request,
                            ILiveInterceptor.LiveCallbackBase callback) {
        this(interceptors, index, request, callback, new boolean[1]);
    }

    private InterceptorChain(List<ILiveInterceptor> interceptors, int index, LiveRequest request,
                             ILiveInterceptor.LiveCallbackBase callback, boolean[] cancelled) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.callback = callback;
        this.cancelled = cancelled;
    }

    @Override
    public LiveRequest request() {
        return request;
    }

    @Override
    public boolean hasCallback() {
        return callback != null && !callback.called && !isCancelled();
    }

    @Override
    public ILiveInterceptor.LiveCallbackBase callback() {
        return callback;
    }

    @Override
    public void proceed() {
        if (isCancelled()) {
            return;
        }
        if (interceptors == null || index >= interceptors.size()) {
            if (hasCallback()) {
                callback.called = true;
                callback.onSuccess();
            }
            return;
        }
        ILiveInterceptor interceptor = interceptors.get(index);
        InterceptorChain next = new InterceptorChain(interceptors, index + 1, request, callback, cancelled);
        // An interceptor that does not take the request over lets it pass straight on.
        if (interceptor == null || !interceptor.intercept(next)) {
            next.proceed();
        }
    }

    @Override
    public void cancel() {
        synchronized (cancelled) {
            cancelled[0] = true;
        }
    }

    private boolean isCancelled() {
        synchronized (cancelled) {
            return cancelled[0];
        }
    }

    /**
     * Answers the run's callback with an error, unless it was already answered or cancelled.
     */
    static void fail(ILiveInterceptor.Chain chain, int code, String module, String msg) {
        if (chain.hasCallback()) {
            ILiveInterceptor.LiveCallbackBase cb = chain.callback();
            cb.called = true;
            cb.onError(code, module, msg);
        }
    }
}
