/*
 * Receives the log configuration returned for the request sent by EventBuilder.fetchConfig and
 * saves "needLog" and "logLevel" into the factory's ConfigStore preferences. These keys must match
 * the ones fetchConfig reads, because the saved values are only read back from preferences there.
 */
package app.tracking;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import quanotor.HttpClient2;

/**
 * 日志配置信息中“是否上报日志”、“日志上报级别”的回调，
 * 收到配置后写入 SharedPreferences。
 */
public class ConfigCallback implements HttpClient2.ResultCallback {

    public final LogRequestFactory factory;

    public ConfigCallback(LogRequestFactory factory) {
        this.factory = factory;
    }

    @Override public void onSuccess(@Nullable LogConfig2 result) {
        if (result == null) {
            return;
        }
        ConfigStore configStore = this.factory.configStore;
        // Copies only the two settings into a fresh object, so nothing else from the parsed result
        // is kept.
        LogConfig2 logConfig = new LogConfig2(result.getNeedLog(), result.getLogLevel());
        SharedPreferences sharedPreferences = configStore.getPreferences();
        if (sharedPreferences != null) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; if there are no preferences, the result is dropped.
            sharedPreferences
                    .edit()
                    .putBoolean("needLog", logConfig.getNeedLog())
                    .putInt("logLevel", logConfig.getLogLevel())
                    .apply();
        }
    }

    /**
     * Errors are ignored, so the previously stored settings or the read defaults stay in effect.
     */
    @Override
    public void onError() {

    }
}
