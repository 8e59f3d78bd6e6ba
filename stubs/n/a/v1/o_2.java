package n.a.v1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines' main-dispatcher loader under the obfuscated name the code
 * uses: o_2.c is the main dispatcher (Dispatchers.Main), and o_2.c.a() its immediate form
 * (Dispatchers.Main.immediate). The real main dispatcher is looked up at each use.
 */
public final class o_2 {
    public static final Main c = new Main();

    private o_2() {
    }

    /** Dispatchers.Main under the obfuscated name; a() is getImmediate(). */
    public static final class Main extends MainCoroutineDispatcher {

        private Main() {
        }

        public MainCoroutineDispatcher a() {
            return getImmediate();
        }

        @Override
        public MainCoroutineDispatcher getImmediate() {
            return Dispatchers.getMain().getImmediate();
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Dispatchers.getMain().isDispatchNeeded(context);
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getMain().dispatch(context, block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    }
}
