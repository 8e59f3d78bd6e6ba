/*
 * Deletes footprint rows by primary key in one transaction when the Rx Observable wrapping this
 * task is subscribed, then completes the subscriber. The task reads the DaoSession held by the
 * FootPrintManager it was built with, so that session must be usable at subscription time. An
 * exception during deletion is only printed, and onCompleted sits in a finally block, so the
 * subscriber completes whether or not the delete succeeded. onError is never sent. An installed
 * PatchProxy redirect can replace the whole body.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

import rx.Subscriber;
import rx.Observable;
import rx.Observer;

@NBSInstrumented
public class DeleteFootPrintsTask implements Observable.OnSubscribe {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FootPrintManager footPrintManager;
    public final List infoIds;

    public DeleteFootPrintsTask(FootPrintManager manager, List infoIds) {
        this.footPrintManager = manager;
        this.infoIds = infoIds;
    }

    @Override
    public void call(Object subscriber) {
        // When a patch redirect reports the call as handled, the method returns at once, with no
        // deletion and no onCompleted.
        if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 29145, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The argument must be an rx Subscriber; any other object makes this cast throw
        // ClassCastException before the database is touched.
        Observer observer = (Subscriber) subscriber;
        if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 29144, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                // deleteByKeyInTx removes every listed key in a single transaction, so a failure
                // part-way through leaves no partial delete of this batch.
                this.footPrintManager.daoSession.getMyFootPrintsInfoDao().deleteByKeyInTx(infoIds);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Completion is signalled from finally so that a subscriber waiting on this task
                // still finishes after a failed delete.
                observer.onCompleted();
                // Closes the inner preRunMethod; the outer one is closed after the if block, so
                // both instrumentation calls stay paired.
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
