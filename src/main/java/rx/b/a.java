package rx.b;

import rx.functions.Action0;

/**
 * The no-argument action of the Rx chains under its short name: implementers write {@code a};
 * as an {@link Action0} it can be handed to RxJava 1's operators (doOnCompleted, subscribe),
 * whose {@code call} runs {@code a}.
 */
public interface a extends Action0 {

    void a();

    @Override
    default void call() {
        a();
    }
}
