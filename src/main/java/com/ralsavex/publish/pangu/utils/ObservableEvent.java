/*
 * Turns a single-listener event source into an RxJava 1 Observable. The event holds at most one
 * Callback. Subscribing runs EventOnSubscribe on the main thread, which installs a forwarder
 * around the subscriber as that callback and attaches an ObservableEventSubscription to it. post
 * hands each value to whatever callback is installed at that moment, and BaseSubscription's
 * unsubscribe sets it back to null.
 */
package com.ralsavex.publish.pangu.utils;

import app.publish.nps.ui.ObservableEventForwarder;
import app.publish.nps.ui.ObservableEventSubscription;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscriber;

import rx.Observable;
import rx.Subscription;

/**
 * 可观察事件源。
 *
 */

public class ObservableEvent<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The single listener. A later setCallback overwrites it, so posts reach only the most recent
     * subscriber; null means posts are dropped.
     */
    public Callback<T> callback;

    public interface Callback<T> {
        /**
         * 可观察事件。
         *
         * @param o 携带的数据对象。
         */
        void onEvent(T o);
    }

    public static abstract class BaseSubscription implements Subscription {
        /**
         * compareAndSet in unsubscribe flips this from false to true exactly once, so repeated or
         * concurrent unsubscribe calls clear the callback a single time.
         */
        public final AtomicBoolean unsubscribed = new AtomicBoolean();

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed.get();
        }

        @Override
        public void unsubscribe() {
            if (unsubscribed.compareAndSet(false, true)) {
                // 取消订阅时清除事件源上的回调
                ObservableEventSubscription subscription = (ObservableEventSubscription) this;
                ObservableEvent.setCallback(subscription.observable.event, null);
            }
        }
    }


    public static class EventOnSubscribe<T> implements Observable.OnSubscribe {

        public ObservableEvent<T> event;
        public EventOnSubscribe(ObservableEvent<T> event){
            this.event=event;
        }

        @Override
        public void call(Object o) {
            Subscriber t = (Subscriber) o;
            // Subscribing off the main thread throws here, before any callback is installed.
            rx.android.MainThreadSubscription.verifyMainThread();
            // The forwarder takes the app's subscriber type: this one shares t's subscription list
            // and passes every signal on to t.
            Callback<T> callback = new ObservableEventForwarder(this, new reactive.RxSubscriber(t) {
                @Override
                public void onNext(Object value) {
                    t.onNext(value);
                }

                @Override
                public void onCompleted() {
                    t.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    t.onError(e);
                }
            });
            // Replaces any earlier subscriber's callback on this event, so from here on posts go
            // to t only.
            ObservableEvent.setCallback(event,callback);
            // Subscriber.add ties this subscription to t, so it is unsubscribed when t is.
            t.add(new ObservableEventSubscription(this));
        }
    }

    /**
     * An Observable of the values posted to event. Each new subscriber replaces the previous one.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> create(ObservableEvent<T> event) {
        // PatchProxy may take over this call; when it reports isSupported, its result is returned
        // and the body below is skipped. post uses the same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, null, changeQuickRedirect, true, 81059, new Class[]{ObservableEvent.class}, Observable.class);
        if (result.isSupported) {
            return (Observable<T>) result.result;
        }
        // A null event fails here at creation time with this message, not later at subscription.
        Objects.requireNonNull(event, "event == null");
        return Observable.create(new EventOnSubscribe<>(event));
    }

    /**
     * Hands the value to the current subscriber; with none subscribed, the value is dropped.
     */
    public void post(T value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 81058, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the field once, so the null check and the call use the same callback even if
        // another thread clears the field in between.
        Callback<T> callback = this.callback;
        if (callback != null) {
            callback.onEvent(value);
        }
    }

    public static void setCallback(ObservableEvent event,Callback callback){
        event.callback=callback;
    }


}
