/*
 * Kotlin Function0 callback that does nothing and returns null instead of Unit.
 */
package app.apibridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullResultFunction implements Function0<Unit> {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Unit invoke() {
        return null;
    }
}
