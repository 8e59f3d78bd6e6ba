/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. Ciphertext becomes Base64
 * text in which '+' and '/' are swapped for '-' and '_'. The publish variants pass the same class
 * constant as both key and IV. decryptAESForPublish swallows failures and returns an empty string,
 * while the other methods throw. Text from encryptAES round-trips through decryptAES with the same
 * key and IV because reverseAES undoes replaceAES before decoding.
 */
package com.dortefen.ralsavex.utils.publish;

import android.util.Base64;

import com.dortefen.ralsavex.utils.StringUtils;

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

public class AESUtil {

    // Used as both the AES key and the IV for publish parameters
    private static final String publishParam = "PUBLISH_AES_KEY_";

    /**
     * Undoes encryptAES: restores the Base64 alphabet, decodes, decrypts and reads the plaintext
     * as UTF-8. A wrong key or damaged text usually surfaces as BadPaddingException.
     */
    public static String decryptAES(String secret, String k, String iv) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] raw = Base64.decode(reverseAES(secret), Base64.DEFAULT);
        // Key bytes use the platform charset. AES accepts only 16, 24 or 32 bytes, otherwise init
        // throws InvalidKeyException, and the IV must be exactly 16 bytes.
        byte[] key = k.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        byte[] ivkey = iv.getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec(ivkey);
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
        byte[] originalBytes = cipher.doFinal(raw);
        String str = new String(originalBytes, "UTF-8");
        return str;
    }

    /**
     * An empty string is returned both for null or empty content and for any failure while
     * decrypting.
     */
    public static String decryptAESForPublish(String content) {
        String decoded = "";
        if (!StringUtils.isEmpty(content)) {
            try {
                String secret = content;
                String key = publishParam;
                String iv = publishParam;
                decoded = decryptAES(secret, key, iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decoded;
    }

    public static String encryptAES(String content, String k, String iv) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] raw = content.getBytes("UTF-8");
        byte[] key = k.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        byte[] ivkey = iv.getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec(ivkey);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        // Base64.DEFAULT wraps the output with line breaks, which the DEFAULT decoder in
        // decryptAES accepts.
        return replaceAES(Base64.encodeToString(cipher.doFinal(raw), Base64.DEFAULT));
    }

    public static String encryptAESForPublish(String content) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        String encoded = "";
        // Unlike the decrypt variant, errors propagate to the caller, and null content throws from
        // getBytes.
        encoded = encryptAES(content, publishParam, publishParam);
        return encoded;
    }

    public static String replaceAES(String content) {
        // Example: "ab+c/d==" becomes "ab-c_d==" and the '=' padding is kept. The plus is escaped
        // because replaceAll takes a regex.
        return content.replaceAll("\\+", "-").replaceAll("/", "_");
    }

    public static String reverseAES(String content) {
        // The escaped replacement yields a literal '+', inverting replaceAES.
        return content.replaceAll("-", "\\+").replaceAll("_", "/");
    }


}
