package rx.b;

import rx.functions.Func1;

/**
 * The one-argument function of the Rx chains under its short name: implementers write {@code a};
 * as a {@link Func1} it can be handed to RxJava 1's operators (filter, map), whose {@code call}
 * runs {@code a}.
 */
public interface g<T, R> extends Func1<T, R> {

    R a(T t);

    @Override
    default R call(T t) {
        return a(t);
    }
}
