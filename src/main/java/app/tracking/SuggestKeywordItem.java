package app.tracking;

import android.os.Handler;
import android.os.Looper;

/**
 * One-second launch throttle of the pay SDK entry points: a pending message (what 0, obj token)
 * on the main-thread handler marks a launch made within the last second.
 */
public class SuggestKeywordItem {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Tags this throttle's messages, so throttles sharing the main looper do not see each other. */
    public final Object token = new Object();
}
