package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import quanotor.PayThreads;

/**
 * “日志配置信息”的存储：是否上报日志（needLog）与上报级别（logLevel），保存在 SharedPreferences 中，
 * 最近读取到的配置放在 {@link #config}。
 */
public class ConfigStore {

    public static final String PREFERENCES_NAME = "tracking_log_config";

    /** 最近读取的日志配置，未读取时为默认值 */
    public volatile LogConfig2 config = new LogConfig2(true, 0);

    private SharedPreferences preferences;

    /** The preferences, or null while the tracker has no context yet. */
    @Nullable
    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            WeakReference<Context> contextRef = PayThreads.contextRef;
            Context context = contextRef == null ? null : contextRef.get();
            if (context != null) {
                preferences = context.getApplicationContext()
                        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            }
        }
        return preferences;
    }
}
