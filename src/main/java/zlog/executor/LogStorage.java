package zlog.executor;

import android.util.Log;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.support.zlog.collector.IStackInfo;
import com.dortefen.ralsavex.support.zlog.executor.ILogExecutor;

/**
 * Debug-build log executor (LogManager adds it only in debug mode): prints every log line to
 * logcat at the line's level, after the caller's stack position when one was collected.
 */
public class LogStorage implements ILogExecutor {

    private static final String TAG = "ZLog";

    @Override
    public void trace(int level, @Nullable IStackInfo stackInfo, String message) {
        String text = stackInfo != null ? stackInfo.getFormattedString() + " " + message : message;
        // Levels outside logcat's range (ZLog's trace level 0, for one) print as debug.
        int priority = level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.DEBUG;
        Log.println(priority, TAG, text == null ? "null" : text);
    }
}
