/*
 * Provides an RxJava source that, when subscribed, writes one footprint entry (footId, footValue)
 * through the manager's DAO session and then completes the subscriber. The write runs on whatever
 * thread subscribes. A failed insert is only printed; onCompleted is called in every case and
 * onError never is, so subscribers cannot tell success from failure.
 */
package app.abtest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.MyFootPrintsInfo;

import rx.Subscriber;

import rx.Observable;
import rx.Observer;

/**
 * 功能描述：
 * 足迹插入实体
 */
@NBSInstrumented
public class FootPrintSubscriber implements Observable.OnSubscribe {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String footId;
    public final String footValue;
    /**
     * Supplies the daoSession used for the insert; it is read at call time, not at construction.
     */
    public final FootPrintManager manager;

    public FootPrintSubscriber(FootPrintManager manager, String footId, String footValue) {
        this.manager = manager;
        this.footId = footId;
        this.footValue = footValue;
    }

    /**
     * Takes the rx.Subscriber that RxJava hands in.
     */
    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 29143, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // RxJava passes the subscriber as a raw Object because this OnSubscribe is untyped.
        Observer subscriber = (Subscriber) obj;
        // A second patch guard, for the Subscriber-typed body; when it is not patched, the insert
        // runs inline here.
        if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 29142, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                MyFootPrintsInfo myFootPrintsInfo = new MyFootPrintsInfo(footId, footValue);
                // insertOrReplace overwrites any existing row with the same primary key instead of
                // failing on a duplicate.
                manager.daoSession.getMyFootPrintsInfoDao().insertOrReplace(myFootPrintsInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // In finally, so the stream always completes, even after an exception.
                subscriber.onCompleted();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
