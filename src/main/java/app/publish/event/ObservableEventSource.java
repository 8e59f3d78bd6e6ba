/*
 * Wraps the EventOnSubscribe it was built with as an ObservableEvent subscription and exposes it
 * through a public final field.
 */
package app.publish.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.util.ObservableEvent;

public class ObservableEventSource extends ObservableEvent.EventSubscription {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ObservableEvent.EventOnSubscribe event;

    public ObservableEventSource(ObservableEvent.EventOnSubscribe event) {
        this.event = event;
    }
}
