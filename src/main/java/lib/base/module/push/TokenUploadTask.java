package lib.base.module.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushReporter;
import lib.base.module.push.util.PushSdkSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Uploads the vendor push tokens once every channel has answered (or 20 seconds have passed),
 * and only when they differ from the set the server last accepted. Tries three times.
 */
public class TokenUploadTask implements Runnable {

    /**
     * Preference key of each vendor token and the name the server knows it by.
     */
    private static final String[][] TOKENS = {
            {"xm_token", "xiaomi"},
            {"hw_token", "huawei"},
            {"gt_token", "getui"},
            {"flyme_token", "flyme"},
            {"vivo_token", "vivo"},
            {"oppo_token", "oppo"},
            {"mob_token", "mob"},
            {"honor_token", "honor"},
    };

    private final String pushAppId;
    private final String deviceId;
    private final int channel;
    private final SharedPreferences preferences;
    private final Context context;

    public TokenUploadTask(String pushAppId, String deviceId, int channel, SharedPreferences preferences, Context context) {
        this.pushAppId = pushAppId;
        this.deviceId = deviceId;
        this.channel = channel;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            PushPreferences.registerLatch.await(20, TimeUnit.SECONDS);
            Map<String, String> tokens = new HashMap<>();
            Map<String, String> sent = new HashMap<>();
            boolean changed = false;
            for (String[] token : TOKENS) {
                String value = preferences.getString(token[0], "");
                String last = preferences.getString(token[0] + "_last_v1", "");
                sent.put(token[0], value);
                if (!last.equals(value)) {
                    changed = true;
                }
                if (!TextUtils.isEmpty(value)) {
                    tokens.put(token[1], value);
                }
            }
            if (!changed) {
                PushReporter.reportEvent("uploadTokens", "result", "unchanged");
                return;
            }
            if (tokens.isEmpty()) {
                PushReporter.reportError(AppLog.TAG + "uploadTokens", new Exception("total tokens is empty"));
                return;
            }
            tokens.put("osVersion", Build.VERSION.RELEASE);
            tokens.put("brand", Build.BRAND);
            tokens.put("model", Build.MODEL);
            Map<String, String> params = new HashMap<>();
            params.put("appid", pushAppId);
            params.put("type", "1");
            params.put("deviceid", deviceId);
            params.put("channel", String.valueOf(channel));
            String alias = preferences.getString("alias", null);
            if (!TextUtils.isEmpty(alias)) {
                params.put("alias", alias);
            }
            params.put("tokens", new JSONObject(tokens).toString());
            for (int attempt = 0; attempt < 3; attempt++) {
                String result = PushApi.post(PushSdkSettings.tokenUrl, params);
                if (!TextUtils.isEmpty(result) && result.startsWith("{")
                        && new JSONObject(result).optInt("respCode", -1) == 0) {
                    SharedPreferences.Editor editor = preferences.edit();
                    for (String[] token : TOKENS) {
                        editor.putString(token[0] + "_last_v1", sent.get(token[0]));
                    }
                    editor.putInt("push_channel_last_v1", channel).apply();
                    PushReporter.reportEvent("uploadTokens", "result", "success");
                    return;
                }
            }
            PushReporter.reportError(AppLog.TAG + "uploadTokens", new Exception("retry max count 3"));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            PushReporter.reportError(AppLog.TAG + "uploadTokens", e);
        }
    }
}
