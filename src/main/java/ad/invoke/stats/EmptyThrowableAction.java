/*
 * Keeps a single shared instance of an RxJava action that takes a Throwable and does nothing with
 * it.
 */
package ad.invoke.stats;

import rx.functions.Action1;

public final class EmptyThrowableAction implements Action1 {
    public static final EmptyThrowableAction INSTANCE = new EmptyThrowableAction();

    @Override
    public final void call(Object obj) {
        Throwable e = (Throwable) obj;
    }
}
