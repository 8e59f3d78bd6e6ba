package n.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands in for kotlinx.coroutines.Dispatchers under the obfuscated name the code uses. The
 * letters follow the order Dispatchers declares its dispatchers: a Default, b Main,
 * c Unconfined, d IO.
 */
public final class c0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getMain();
    public static final CoroutineDispatcher c = Dispatchers.getUnconfined();
    public static final CoroutineDispatcher d = Dispatchers.getIO();

    private c0() {
    }
}
