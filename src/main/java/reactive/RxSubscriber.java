package reactive;

import rx.Subscriber;

/**
 * Base of the app's RxJava subscribers: an rx.Subscriber whose subclasses implement onNext,
 * onCompleted and onError.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    public RxSubscriber() {
        super();
    }

    /** Shares the subscription list of another subscriber, so unsubscribing one stops both. */
    public RxSubscriber(Subscriber<?> subscriber) {
        super(subscriber);
    }
}
