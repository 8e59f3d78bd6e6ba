package im.support;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

/**
 * Answers an IProxyListener on the main thread: notifySuccess with the result, notifyFailed with the
 * error. A null listener is skipped.
 */
public final class ListenerDispatcher {

    private ListenerDispatcher() {
    }

    public static <T> void notifySuccess(final IProxyListener<T> listener, final T result) {
        if (listener == null) {
            return;
        }
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onRespSuccess(result);
            }
        });
    }

    public static void notifyFailed(final IProxyListener<?> listener, final IException error) {
        if (listener == null) {
            return;
        }
        AsyncExecutor.getInstance().postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onRespFailed(error);
            }
        });
    }
}
