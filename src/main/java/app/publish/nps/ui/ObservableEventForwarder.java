/*
 * Bridges an ObservableEvent callback into an RxSubscriber: each event delivered to onEvent is
 * forwarded to the subscriber's onNext. The constructor keeps only the subscriber, so the
 * EventOnSubscribe argument plays no part after construction.
 */
package app.publish.nps.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.pangu.utils.ObservableEvent;

import reactive.RxSubscriber;

public class ObservableEventForwarder implements ObservableEvent.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RxSubscriber subscriber;

    public ObservableEventForwarder(ObservableEvent.EventOnSubscribe observableEvent, RxSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    /*
     * (non-Javadoc)
     * @see com.ralsavex.publish.pangu.utils.ObservableEvent.Callback#onEvent(java.lang.Object)
     */
    @Override
    public void onEvent(Object event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 81064, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events that arrive after the subscriber has unsubscribed are dropped instead of being
        // pushed to onNext.
        if(!subscriber.isUnsubscribed()){
            subscriber.onNext(event);
        }
    }
}
