package internal.lego.core.store;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.dortefen.lego.clientlog.LegoConfig;
import com.dortefen.lego.utils.SharePersistentUtils;

import org.json.JSONObject;

/**
 * What the lego send-and-write service keeps across process restarts, in the lego shared
 * preferences: its config and the common trace params.
 */
public final class LegoStore {
    private static final String KEY_CONFIG = "lego_config";
    private static final String KEY_COMMON_TRACE_PARAMS = "common_trace_params";

    private LegoStore() {
    }

    public static void putString(Context context, String key, String value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharePersistentUtils.saveString(context, key, value);
    }

    /** The config is kept as its parcel bytes, Base64-encoded. */
    public static void saveConfig(Context context, LegoConfig config) {
        if (context == null || config == null) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            putString(context, KEY_CONFIG, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    /** Null when nothing was saved or the saved bytes can't be read back. */
    public static LegoConfig getConfig(Context context) {
        if (context == null) {
            return null;
        }
        String value = SharePersistentUtils.getStringWithValue(context, KEY_CONFIG, null);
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

    /** Null when none were saved or the saved text is not a JSON object. */
    public static JSONObject getCommonTraceParams(Context context) {
        if (context == null) {
            return null;
        }
        String value = SharePersistentUtils.getStringWithValue(context, KEY_COMMON_TRACE_PARAMS, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (Exception e) {
            return null;
        }
    }
}
