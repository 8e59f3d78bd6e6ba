package shared.legacy.main.util;

// Posts work to the main thread; used by BaseSearchResultTabFragmentV5.

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtils {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
