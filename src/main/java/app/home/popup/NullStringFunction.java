/*
 * Stateless Function1 that casts its argument to String and always returns null.
 */
package app.home.popup;

import kotlin.jvm.functions.Function1;

public final class NullStringFunction implements Function1 {
    public static final NullStringFunction INSTANCE = new NullStringFunction();

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return null;
    }
}
