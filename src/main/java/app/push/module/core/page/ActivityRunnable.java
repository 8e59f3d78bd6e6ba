package app.push.module.core.page;

import android.app.Activity;

/**
 * Closes a push trampoline activity once it has handed its intent on and gone to the background;
 * posted from its onPause.
 */
public class ActivityRunnable implements Runnable {

    private final Activity activity;

    public ActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
