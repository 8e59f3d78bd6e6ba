package r.f.a;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Func1;

/**
 * Stands in for RxJava 1's map operator (rx.internal.operators.OperatorMap, gone from RxJava 1.3)
 * under the obfuscated name the code uses with Observable.lift: each item is passed through the
 * function; a function that throws ends the stream with that error.
 */
public final class x<T, R> implements Observable.Operator<R, T> {

    private final Func1<? super T, ? extends R> transformer;

    public x(Func1<? super T, ? extends R> transformer) {
        this.transformer = transformer;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super R> child) {
        return new Subscriber<T>(child) {
            private boolean done;

            @Override
            public void onNext(T value) {
                R result;
                try {
                    result = transformer.call(value);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    unsubscribe();
                    onError(OnErrorThrowable.addValueAsLastCause(e, value));
                    return;
                }
                child.onNext(result);
            }

            @Override
            public void onError(Throwable e) {
                if (done) {
                    return;
                }
                done = true;
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                done = true;
                child.onCompleted();
            }
        };
    }
}
