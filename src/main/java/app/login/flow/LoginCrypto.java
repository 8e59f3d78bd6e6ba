/*
 * Static helpers for the login flow: encrypt a parameter string with AES and make the Base64 text
 * URL-friendly, check whether text looks like a phone number, and show the capture-failure dialog.
 * Every method first asks PatchProxy whether a loaded hot patch replaces it and, if so, returns
 * the patched result instead of running its body. encryptWechatParam and isPhoneNumber also offer
 * inner patch points for their later steps.
 */
package app.login.flow;

import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.DialogConfig;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LoginCrypto {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * AES/CBC 加密后做 URL 安全的 Base64 替换
     */
    public static String encryptWechatParam(String plainText) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Three patch points are tried in turn: the whole method, the encryption with the key, and
        // the final character swap. The first one a patch supports supplies the result.
        PatchProxyResult _PatchProxyResult = PatchProxy.proxy(new Object[]{plainText}, null, changeQuickRedirect, true, 50746, new Class[]{String.class}, String.class);
        String result;
        if (_PatchProxyResult.isSupported) {
            result = (String) _PatchProxyResult.result;
        } else {
            String key = "YOUR_AES_KEY_16B";
            PatchProxyResult _PatchProxyResult2 = PatchProxy.proxy(new Object[]{plainText, key}, null, changeQuickRedirect, true, 50747, new Class[]{String.class, String.class}, String.class);
            if (_PatchProxyResult2.isSupported) {
                result = (String) _PatchProxyResult2.result;
            } else {
                byte[] payload = plainText.getBytes( StandardCharsets.UTF_8);
                byte[] keyBytes = key.getBytes();
                SecretKeySpec _SecretKeySpec = new SecretKeySpec(keyBytes, "AES");
                // The key's bytes also serve as the CBC IV, which must be exactly 16 bytes, so the
                // key string must be 16 bytes long.
                byte[] ivBytes = key.getBytes();
                IvParameterSpec _IvParameterSpec = new IvParameterSpec(ivBytes);
                Cipher _Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding rounds the output up to a multiple
                // of 16 bytes; for example, a 5-byte UTF-8 payload gives 16 bytes of ciphertext.
                _Cipher.init(1, _SecretKeySpec, _IvParameterSpec);
                byte[] _Byte = _Cipher.doFinal(payload);
                // Flag 0 is Base64.DEFAULT, so '=' padding and line breaks stay in the text;
                // below, only '+' becomes '-' and '/' becomes '_'.
                String base64 = Base64.encodeToString(_Byte, 0);
                PatchProxyResult _PatchProxyResult3 = PatchProxy.proxy(new Object[]{base64}, null, changeQuickRedirect, true, 50748, new Class[]{String.class}, String.class);
                if (_PatchProxyResult3.isSupported) {
                    result = (String) _PatchProxyResult3.result;
                } else {
                    return base64.replaceAll("\\+", "-").replaceAll("/", "_");
                }
            }
        }
        return result;
    }

    public static boolean isPhoneNumber(CharSequence sequence) {
        PatchProxyResult _PatchProxyResult = PatchProxy.proxy(new Object[]{sequence}, null, changeQuickRedirect, true, 50749, new Class[]{CharSequence.class}, boolean.class);
        boolean b;
        if (_PatchProxyResult.isSupported) {
            b = (Boolean) _PatchProxyResult.result;
        } else {
            // Accepts, as a full match: 11 digits; 7 or 8 digits; a 3- or 4-digit prefix, a hyphen
            // and 7 or 8 digits, optionally followed by a hyphen and a 1- to 4-digit extension; or
            // 7 or 8 digits, a hyphen and an extension. For example, "010-1234567-12" passes and
            // "123456789" fails.
            String phonePattern = "((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)";
            PatchProxyResult _PatchProxyResult2 = PatchProxy.proxy(new Object[]{sequence, phonePattern}, null, changeQuickRedirect, true, 50750, new Class[]{CharSequence.class, String.class}, Boolean.TYPE);
            if (_PatchProxyResult2.isSupported) {
                b = (Boolean) _PatchProxyResult2.result;
            } else if (!TextUtils.isEmpty(sequence)) {
                b = Pattern.compile(phonePattern).matcher(sequence).matches();
            } else {
                b = false;
            }
        }
        return b;
    }

    public static void showCaptureFailDialog(FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true, 50751, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher _DialogLauncher = DialogLauncher.create();
        // This token matches the name that LoginModulePlugin.init registers together with
        // CaptureFailDialog.
        _DialogLauncher.token = "getCaptureFailDialog";
        DialogConfig _DialogConfig = new DialogConfig();
        _DialogConfig.type = 0;
        _DialogLauncher.config = _DialogConfig;
        _DialogLauncher.show(fragmentManager);
    }

}
