package lego.apm.client.internal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.ralsavex.module.lego4apm.clientlog.LegoConfig;

import org.json.JSONObject;

/**
 * Persists the Lego4Apm config and the common trace params, so a restarted
 * LegoSendAndWriteService can carry on without a new init intent.
 */
public final class LegoStore {
    private static final String PREFS = "lego_apm_store";
    private static final String KEY_CONFIG = "lego_config";
    private static final String KEY_COMMON_TRACE_PARAMS = "common_trace_params";

    private LegoStore() {
    }

    /** The config is kept as its parcel bytes, Base64-encoded. */
    public static void saveConfig(Context context, LegoConfig config) {
        if (context == null || config == null) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            String value = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            prefs(context).edit().putString(KEY_CONFIG, value).apply();
        } finally {
            parcel.recycle();
        }
    }

    /** Null when nothing was saved or the saved bytes can't be read back. */
    public static LegoConfig loadConfig(Context context) {
        if (context == null) {
            return null;
        }
        String value = prefs(context).getString(KEY_CONFIG, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return LegoConfig.CREATOR.createFromParcel(parcel);
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public static void saveCommonTraceParams(Context context, JSONObject params) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(KEY_COMMON_TRACE_PARAMS, params == null ? "" : params.toString()).apply();
    }

    /** Null when nothing was saved or the saved text is not a JSON object. */
    public static JSONObject loadCommonTraceParams(Context context) {
        if (context == null) {
            return null;
        }
        String value = prefs(context).getString(KEY_COMMON_TRACE_PARAMS, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (Exception e) {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
