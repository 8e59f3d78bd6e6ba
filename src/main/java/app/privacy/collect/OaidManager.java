package app.privacy.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.init.OaidHelper;

/**
 * The device's OAID: kept in memory (oaid) and in preferences once the MSA SDK has given one, so
 * later reads need no SDK call. requestAndStoreOaid and getOaid block for up to six seconds and
 * must run off the main thread.
 */
public final class OaidManager {
    public static final OaidManager INSTANCE = new OaidManager();
    public static ChangeQuickRedirect changeQuickRedirect;

    /** The OAID of this process; "" until one was read or loaded. */
    public static volatile String oaid = "";

    private static final String PREFS_NAME = "oaid_store";
    private static final String KEY_OAID = "oaid";

    private OaidManager() {
    }

    /** The stored OAID without asking the SDK; "" when none was stored. */
    public String getCachedOaid(Context context) {
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        String stored = prefs(context).getString(KEY_OAID, "");
        if (!TextUtils.isEmpty(stored)) {
            oaid = stored;
        }
        return stored == null ? "" : stored;
    }

    /** Same as getCachedOaid: the last OAID the SDK gave, kept in memory and preferences. */
    public String getOaidProviderRawCached(Context context) {
        return getCachedOaid(context);
    }

    /** Asks the SDK for the OAID and stores a non-empty answer; "" when it gives none. */
    public String requestAndStoreOaid(Context context) {
        OaidHelper.IdInfo info = OaidHelper.requestIdInfoSync(context);
        String value = info == null ? null : info.getOAID();
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        store(context, value);
        return value;
    }

    /** The OAID from the SDK, falling back to the stored one when the SDK gives none. */
    public static String getOaid(Context context) {
        String value = INSTANCE.requestAndStoreOaid(context);
        return TextUtils.isEmpty(value) ? INSTANCE.getCachedOaid(context) : value;
    }

    /** Keeps a non-empty OAID in memory and preferences. */
    public void store(Context context, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        oaid = value;
        prefs(context).edit().putString(KEY_OAID, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
