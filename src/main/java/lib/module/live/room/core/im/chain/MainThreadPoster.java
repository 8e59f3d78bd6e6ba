package lib.module.live.room.core.im.chain;

import android.os.Handler;

/**
 * Hands the live room's tasks (comments, questions, errors) to the main thread through the given
 * handler.
 */
public class MainThreadPoster {

    private final Handler handler;

    public MainThreadPoster(Handler handler) {
        this.handler = handler;
    }

    /**
     * Queues the task on the handler's thread; a null task is ignored.
     */
    public void post(Runnable runnable) {
        if (runnable != null) {
            handler.post(runnable);
        }
    }
}
