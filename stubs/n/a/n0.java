package n.a;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Stands in for kotlinx.coroutines' global scope under the obfuscated name the code uses
 * (n0.d is GlobalScope.INSTANCE).
 */
public final class n0 {
    public static final CoroutineScope d = GlobalScope.INSTANCE;

    private n0() {
    }
}
