/*
 * Subscription type built on ObservableEvent.BaseSubscription that keeps a reference to the
 * EventOnSubscribe it was created for. It declares no methods, so all of its behaviour comes from
 * the base class.
 */
package app.publish.nps.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.pangu.utils.ObservableEvent;

public class ObservableEventSubscription extends ObservableEvent.BaseSubscription {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final ObservableEvent.EventOnSubscribe observable;

    public ObservableEventSubscription(ObservableEvent.EventOnSubscribe observableEvent) {
        this.observable = observableEvent;
    }

}
