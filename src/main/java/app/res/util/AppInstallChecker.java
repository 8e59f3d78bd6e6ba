package app.res.util;

import android.util.Base64;
import android.util.Log;

import app.support.CryptoUtils;
import app.support.Storage2;

import java.security.MessageDigest;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the one-key login flow: the install id, the app signature digest sent as appsign,
 * hashed storage keys, result objects for the listener, and AES decryption of resultdata.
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

    /** MD5 of the signing certificate in lower-case hex; null gives "". */
    public static String encodeSignature(byte[] signature) {
        if (signature == null) {
            return "";
        }
        return digest("MD5", signature);
    }

    /** MD5 hex of the key name, so stored keys are not plain text. */
    public static String encodeKey(String key) {
        if (key == null) {
            return "";
        }
        try {
            return digest("MD5", key.getBytes("UTF-8"));
        } catch (Exception e) {
            return key;
        }
    }

    private static String digest(String algorithm, byte[] data) {
        try {
            return CryptoUtils.encode(MessageDigest.getInstance(algorithm).digest(data));
        } catch (Exception e) {
            Log.e(TAG, "digest failed", e);
            return "";
        }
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
     * Base64 data decrypted with AES/CBC/PKCS5Padding under key and iv, as UTF-8 text; null when
     * any part is missing or decryption fails.
     */
    public static String aesDecrypt(byte[] key, String data, byte[] iv) {
        if (key == null || iv == null || data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "aesDecrypt failed", e);
            return null;
        }
    }
}
