/*
 * Base observer that attaches to a PublishObservable and passes each notification on to subclass
 * hooks. bind moves registration: it unregisters from any previous observable, stores the new one
 * and adds itself under that observable's lock. attach is bind followed by onUpdated(null), which
 * gives an initial refresh without consulting shouldUpdate. update asks shouldUpdate first, then
 * rebinds to the notifying observable and calls onUpdated with the argument cast to K; any
 * exception from the casts or hooks is printed and logged instead of propagating.
 */
package app.publish.core;

import androidx.annotation.Nullable;

import app.log.ZLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.core.Observer;

public abstract class PublishObserver< T extends PublishObservable, K extends PublishData> implements Observer{
    public static ChangeQuickRedirect changeQuickRedirect;

    public T observable;

    public final void attach(T publishObservable) {
        if(PatchProxy.proxy(new Object[]{publishObservable},this,changeQuickRedirect,false,79722,new Class[]{PublishObservable.class},Void.TYPE).isSupported) {
            return;
        }
        bind(publishObservable);
        onUpdated(null);
    }

    public final void bind(T publishObservable) {
        if(PatchProxy.proxy(new Object[]{publishObservable},this,changeQuickRedirect,false,79721,new Class[]{PublishObservable.class},Void.TYPE).isSupported) {
            return;
        }
        // Skipped when rebinding to the same observable, so the bind call inside update leaves
        // registration as it is.
        if (this.observable != null && this.observable != publishObservable) {
            this.observable.removeObserver(this);
        }
        this.observable = publishObservable;
        // Register on the observable, once only
        synchronized (publishObservable) {
            // The contains check matters because update calls bind on every accepted notification.
            if (!PatchProxy.proxy(new Object[]{this}, publishObservable, PublishObservable.changeQuickRedirect, false, 79732, new Class[]{Observer.class}, Void.TYPE).isSupported
                    && !publishObservable.observers.contains(this)) {
                publishObservable.observers.add(this);
            }
        }
    }

    /**
     *该方法，不是线程安全的，出现了问题时，最好重新bind（observable）
     * @param o 被观察者
     * @param arg notify 时传入的参数
     */
    @Override
    public final void update(final PublishObservable o, final Object arg) {
        if(PatchProxy.proxy(new Object[]{o,arg},this,changeQuickRedirect,false,79723,new Class[]{PublishObservable.class,Object.class},Void.TYPE).isSupported) {
            return;
        }
        try{
            if (shouldUpdate((K)arg)) {
                bind((T)o);
                onUpdated((K)arg);
            }
        }catch (Exception e){
            e.printStackTrace();
            ZLog.infoError("PublishLog , observable type is wrong !",e);
        }
    }


    public abstract void onUpdated(@Nullable K arg);

    public abstract boolean shouldUpdate(@Nullable K arg);
}
