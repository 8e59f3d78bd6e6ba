/*
 * Activity lifecycle callbacks that show the launch screen in grayscale while main page gray mode
 * is on. On resume, each LaunchActivity instance is handled once and tracked in a map until it is
 * destroyed. A stored exception count and timestamp decide whether to put a zero-saturation
 * hardware layer paint on the window's decor view or to skip it and send a downgrade trace. This
 * class only reads that count and timestamp.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.ralsavex.home.util.GrayManager;

import java.util.HashMap;

import app.log.ZLog;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class GrayActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Keys are activity instances. Entries are removed in onActivityDestroyed, so a recreated
     * activity is handled again.
     */
    public HashMap<Object, Boolean> handledActivities = new HashMap<Object, Boolean>(2);

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (GrayManager.INSTANCE.isMainPageGray()
                && activity instanceof LaunchActivity
                && !handledActivities.containsKey(activity)) {
            handledActivities.put(activity, true);
            SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.MMKV;
            long lastTime = store.getLong("key_gray_last_exception_timestamp", 0L);
            int count = 0;
            // exceptions only count while the last one is less than two hours old
            if (System.currentTimeMillis() - lastTime < 2 * 60 * 60 * 1000) {
                count = store.getInt("key_gray_exception_count", 0);
            }
            ZLog.traceFormat("grayutils hook lastTime=%s, count=%s", lastTime, count);
            // For example, a last exception 30 minutes ago with a stored count of 3 gives a
            // downgrade trace and no filter. If that exception was three hours ago, the count is
            // treated as 0 and gray is applied.
            if (count < 2) {
                View decorView = activity.getWindow().getDecorView();
                Paint paint = new Paint();
                // Zero saturation maps every color to gray, and the hardware layer draws the whole
                // window content through the paint's filter.
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0.0F);
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                LegoUtils2.sendTraceWith3Params("grayutils", "downgrade",
                        "lastTime", StringUtils2.concatStringLong("", lastTime),
                        "count", StringUtils2.concatStringInt("", count),
                        "type", "0");
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        handledActivities.remove(activity);
    }
}
