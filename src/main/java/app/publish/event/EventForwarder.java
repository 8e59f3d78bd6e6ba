/*
 * Relays each event delivered through the ObservableEvent callback to an RxJava subscriber, and
 * drops events once that subscriber has unsubscribed.
 */
package app.publish.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.util.ObservableEvent;

import rx.Subscriber;

public class EventForwarder implements ObservableEvent.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Subscriber subscriber;

    public EventForwarder(ObservableEvent.EventOnSubscribe event, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onEvent(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 83115, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // This check stops events that arrive after teardown from reaching a subscriber that no
        // longer wants them.
        if (!subscriber.isUnsubscribed())
            subscriber.onNext(o);
    }
}
