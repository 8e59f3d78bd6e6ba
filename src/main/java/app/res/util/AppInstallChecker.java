package app.res.util;

import android.util.Log;

import app.support.Storage2;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the one-key login flow: the install id and result objects for the listener. The
 * carrier sign-in service is not rebuilt, so its signature digest, key hashing and answer
 * decryption are stand-ins that make nothing of their own (see each method).
 */
public final class AppInstallChecker {
    private static final String TAG = "AppInstallChecker";
    private static final String KEY_INSTALL_ID = "installId";

    private AppInstallChecker() {
    }

    /** A random id made on the first call and kept in Storage2 from then on. */
    public static synchronized String installId() {
        String id = Storage2.getString(KEY_INSTALL_ID, "");
        if (id == null || id.length() == 0) {
            id = UUID.randomUUID().toString().replace("-", "");
            Storage2.putString(KEY_INSTALL_ID, id);
        }
        return id;
    }

    /** Stand-in: the service's signature digest is not made; always "". */
    public static String encodeSignature(byte[] signature) {
        return "";
    }

    /** Stand-in: storage keys are kept as given; null gives "". */
    public static String encodeKey(String key) {
        return key == null ? "" : key;
    }

    /** {"resultCode":"103000","desc":"true"}: the result a listener gets on success. */
    public static JSONObject successResult() {
        return errorResult("103000", "true");
    }

    public static JSONObject errorResult(String resultCode, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", resultCode);
            result.put("desc", desc);
        } catch (JSONException e) {
            Log.e(TAG, "result build failed", e);
        }
        return result;
    }

    /**
     * Stand-in: the service's answer encryption is not rebuilt, so nothing is decrypted; always
     * "", which LoginManager reports as a parse error.
     */
    public static String aesDecrypt(byte[] key, String data, byte[] iv) {
        return "";
    }
}
