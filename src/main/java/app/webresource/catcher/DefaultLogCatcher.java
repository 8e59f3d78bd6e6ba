package app.webresource.catcher;

import android.util.Log;

import com.ralsavex.module.zzwebresource.common.interfaces.ILogCatcher;

/**
 * The web-resource module's log catcher when the app gives none: every line goes to logcat.
 */
public class DefaultLogCatcher implements ILogCatcher {

    @Override
    public void onCatchDebugLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    @Override
    public void onCatchInfoLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    @Override
    public void onCatchWarnLog(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    @Override
    public void onCatchWarnLog(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    @Override
    public void onCatchErrorLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    @Override
    public void onCatchErrorLog(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
