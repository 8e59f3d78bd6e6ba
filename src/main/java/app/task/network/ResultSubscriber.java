/*
 * Ends the owning task with its model once the Rx stream terminates, so the task is finished
 * whether the stream completes or fails. Emitted values are ignored.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import reactive.RxSubscriber;

/**
 * 结果订阅处理器
 */
public class ResultSubscriber extends RxSubscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies both the task owner to finish and the model handed to finish.
     */
    public final LabDataParams source;

    public ResultSubscriber(final LabDataParams source) {
        this.source = source;
    }

    @Override
    public void onCompleted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24670, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.source.taskOwner.finish(this.source.model);
    }

    @Override
    public void onError(final Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 24671, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // An error finishes the task exactly as completion does, and the error itself is dropped.
        this.source.taskOwner.finish(this.source.model);
    }

    @Override
    public void onNext(final Object aBoolean) {
        if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 24672, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
    }
}
