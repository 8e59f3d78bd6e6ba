package app.main.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * One handler on the main thread, shared by callers that post work to the UI thread.
 */
public final class MainHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
