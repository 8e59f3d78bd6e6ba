/*
 * Turns callback-style events into an RxJava Observable. EventOnSubscribe is the subscribe hook:
 * on subscription it installs an EventForwarder as the ObservableEvent's callback and attaches an
 * ObservableEventSource to the subscriber. When the subscriber unsubscribes, EventSubscription
 * clears that callback. Since each subscription replaces the single callback field, only the most
 * recent subscriber is connected to the event.
 */
package com.ralsavex.publish.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.android.MainThreadSubscription;
import app.publish.event.EventForwarder;
import app.publish.event.ObservableEventSource;

import rx.Subscriber;

import rx.Observable;
import rx.Subscription;

public class ObservableEvent<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Single receiver slot, written only through setCallback: it is set on subscribe and nulled on
     * unsubscribe.
     */
    public Callback<T> callback;

    @NBSInstrumented
    public static class EventOnSubscribe<T> implements Observable.OnSubscribe {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ObservableEvent<T> event;

        public EventOnSubscribe(ObservableEvent<T> event) {
            this.event = event;
        }

        /**
         * The body runs inside two nested patch checks and instrumentation pre/post calls.
         * Subscribing must happen on the Android main thread, because verifyMainThread throws
         * otherwise.
         */
        public void call(Object object) {
            if (!PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 83114, new Class[]{Object.class}, Void.TYPE).isSupported) {
                NBSRunnableInstrumentation.preRunMethod(this);
                Subscriber subscriber = (Subscriber) object;
                if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 83113, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    MainThreadSubscription.verifyMainThread();
                    // The forwarder is built from this hook and the subscriber, and it becomes the
                    // event's only callback, replacing any earlier one.
                    ObservableEvent.setCallback(this.event, new EventForwarder(this, subscriber));
                    // Attaching the source to the subscriber means that unsubscribing from the
                    // subscriber reaches EventSubscription.unsubscribe, which detaches the
                    // callback again.
                    subscriber.add(new ObservableEventSource(this));
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }
    }

    /**
     * Static setter used both to install a forwarder and to clear the slot with null.
     */
    public static void setCallback(ObservableEvent observableEvent, Callback callback) {
        if (!PatchProxy.proxy(new Object[]{observableEvent, callback}, null, changeQuickRedirect, true, 83112, new Class[]{ObservableEvent.class, Callback.class}, Void.TYPE).isSupported) {
            observableEvent.callback = callback;
        }
    }

    public static abstract class EventSubscription implements Subscription {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Starts false and becomes true at most once, on the first effective unsubscribe.
         */
        public final AtomicBoolean unsubscribed = new AtomicBoolean();

        public boolean isUnsubscribed() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83118, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return this.unsubscribed.get();
        }

        public void unsubscribe() {
            // compareAndSet lets only the first unsubscribe call do the cleanup; later calls,
            // including concurrent ones, do nothing.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83117, new Class[0], Void.TYPE).isSupported && this.unsubscribed.compareAndSet(false, true)) {
                // 取消订阅时清除事件回调
                ObservableEventSource source = (ObservableEventSource) this;
                if (!PatchProxy.proxy(new Object[0], source, ObservableEventSource.changeQuickRedirect, false, 83116, new Class[0], Void.TYPE).isSupported) {
                    ObservableEvent.setCallback(source.event.event, null);
                }
            }
        }
    }

    public interface Callback<T> {
        void onEvent(T event);
    }
}
