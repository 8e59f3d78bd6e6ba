package app.net.body;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps another body: its JSON is AES/CBC-encrypted with aesKey and aesIv and sent Base64 encoded,
 * next to the RSA-wrapped AES key (encryptedKey) and the key version.
 */
public class EncryptedRequestBody implements JsonRequestBody {
    private static final String TAG = "EncryptedRequestBody";

    public byte[] aesKey;
    public byte[] aesIv;
    public JsonRequestBody body;
    /** Not used by this body: the encrypted text is sent uncompressed either way. */
    public boolean compressed;
    public String keyVersion = "1";
    public String encryptedKey = "";

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("keyVersion", keyVersion);
            json.put("encryptedKey", encryptedKey == null ? "" : encryptedKey);
            json.put("iv", aesIv == null ? "" : Base64.encodeToString(aesIv, Base64.NO_WRAP));
            json.put("reqdata", encrypt());
        } catch (JSONException e) {
            Log.e(TAG, "toJson failed", e);
        }
        return json;
    }

    /** "" when the key, the IV or the body is missing, or encryption fails. */
    private String encrypt() {
        if (aesKey == null || aesIv == null || body == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesIv));
            byte[] data = cipher.doFinal(body.toJson().toString().getBytes("UTF-8"));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed", e);
            return "";
        }
    }
}
