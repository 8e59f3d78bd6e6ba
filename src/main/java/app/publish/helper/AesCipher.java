/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and writes the ciphertext
 * as unwrapped Base64 using a URL-safe alphabet. The public one-argument methods fix the key, IV
 * and flag, then delegate to the private four-argument versions. Output from encrypt is meant to
 * be fed back into decrypt, which undoes the alphabet swap before Base64-decoding. Each method
 * first lets PatchProxy supply a patched result; if one is supported, the body is skipped.
 */
package app.publish.helper;

import android.util.Base64;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The plaintext is encoded as UTF-8. Any of the declared cryptographic exceptions reaches the
     * caller unchanged.
     */
    public static String encrypt(String str) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 83125, new Class[]{String.class}, String.class);
        // The key and the IV are the same 16-character constant. Its 16 bytes give AES-128 and the
        // one-block IV that CBC requires.
        return proxy.isSupported ? (String) proxy.result : encrypt(str, "AES_KEY_16_BYTES", "AES_KEY_16_BYTES", 2);
    }

    public static String decrypt(String str) throws NoSuchPaddingException, BadPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, UnsupportedEncodingException, InvalidKeyException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 83126, new Class[]{String.class}, String.class);
        // Input must be text produced by encrypt with the same key and IV. Other text can fail in
        // Base64 decoding with IllegalArgumentException, or in the padding check with
        // BadPaddingException.
        return proxy.isSupported ? (String) proxy.result : decrypt(str, "AES_KEY_16_BYTES", "AES_KEY_16_BYTES", 2);
    }

    private static String encrypt(String content, String key, String iv, int flags) throws UnsupportedEncodingException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException {
        Object[] args = {content, key, iv, new Integer(flags)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class[] paramTypes = new Class[4];
        Class stringType = String.class;
        paramTypes[0] = stringType;
        paramTypes[1] = stringType;
        paramTypes[2] = stringType;
        paramTypes[3] = intType;
        PatchProxyResult proxy = PatchProxy.proxy(args, null, redirect, true, 83120, paramTypes, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        byte[] bytes = content.getBytes("UTF-8");
        // key.getBytes() uses the platform default charset. The resulting length must be 16, 24 or
        // 32 bytes, or cipher.init throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        // CBC needs an IV of exactly one 16-byte block; any other length makes init throw
        // InvalidAlgorithmParameterException.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec, ivParameterSpec);
        // Flag 2 is Base64.NO_WRAP, so there are no line breaks and the '=' padding is kept. For
        // example, 5 plaintext bytes pad to one 16-byte block, which encodes to 24 Base64
        // characters.
        return makeUrlSafe(Base64.encodeToString(cipher.doFinal(bytes), 2));
    }

    private static String decrypt(String content, String key, String iv, int flags) throws NoSuchPaddingException, BadPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, UnsupportedEncodingException, InvalidKeyException {
        Object[] args = {content, key, iv, new Integer(flags)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class[] paramTypes = new Class[4];
        Class stringType = String.class;
        paramTypes[0] = stringType;
        paramTypes[1] = stringType;
        paramTypes[2] = stringType;
        paramTypes[3] = intType;
        PatchProxyResult proxy = PatchProxy.proxy(args, null, redirect, true, 83122, paramTypes, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The alphabet swap is reversed first, then the text is decoded with the same NO_WRAP flag
        // used in encrypt.
        byte[] decode = Base64.decode(removeUrlSafe(content), 2);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or corrupted text usually surfaces as
        // BadPaddingException from doFinal.
        cipher.init(2, secretKeySpec, ivParameterSpec);
        // The decrypted bytes are read as UTF-8, matching how encrypt encoded the plaintext.
        return new String(cipher.doFinal(decode), "UTF-8");
    }

    private static String makeUrlSafe(String str) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, redirect, true, 83127, new Class[]{String.class}, String.class);
        // Maps '+' to '-' and '/' to '_' so the text can sit in a URL. The '=' padding is left in
        // place.
        return proxy.isSupported ? (String) proxy.result : str.replaceAll("\\+", "-").replaceAll("/", "_");
    }

    private static String removeUrlSafe(String str) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, redirect, true, 83128, new Class[]{String.class}, String.class);
        // Inverse of makeUrlSafe. The replacement "\\+" produces a literal '+', because replaceAll
        // treats a backslash in the replacement as an escape.
        return proxy.isSupported ? (String) proxy.result : str.replaceAll("-", "\\+").replaceAll("_", "/");
    }
}
