/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns Base64 text in which '+'
 * and '/' become '-' and '_'. encrypt wraps aesEncrypt with a fixed key and IV and turns any
 * failure into null. aesEncrypt builds the key and IV from the given strings and passes the Base64
 * result to toUrlSafe.
 */
package com.ralsavex.module.live.util;

import android.util.Base64;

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

public class AesCipherUtil {

    /**
     * Returns null instead of throwing when encryption fails for any reason, including null
     * content.
     */
    public static String encrypt(String content) {
        String aesEncrypt = null;
        try {
            aesEncrypt = aesEncrypt(content, "AES_KEY_16_BYTES", "AES_KEY_16_BYTES");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aesEncrypt;
    }

    public static String aesEncrypt(final String cnt, final String cKey, final String cIv)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        byte[] src = cnt.getBytes("UTF-8");
        // The key and IV bytes come from the platform default charset. AES needs 16, 24 or 32 key
        // bytes and CBC needs a 16-byte IV, otherwise init throws.
        byte[] raw = cKey.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");

        byte[] iv = cIv.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        // PKCS5 always adds padding, so 5 input bytes give 16 output bytes and 16 input bytes give
        // 32.
        byte[] encrypted = cipher.doFinal(src);

        return toUrlSafe(Base64.encodeToString(encrypted, Base64.DEFAULT));
    }

    /**
     * 将Base64编码后的内容变成Url安全文本
     *
     * @param base64Value Base64编码后的内容
     * @return Url安全文本
     */
    public static String toUrlSafe(String base64Value) {
        /*
         * 固定【+】替换成【-】，
         * 固定【/】替换成【_】
         */
        String intermediate1 = base64Value.replaceAll("\\+", "-");
        // Only '+' and '/' are swapped; '=' padding and the line breaks that Base64.DEFAULT
        // inserts stay in the output.
        return intermediate1.replaceAll("/", "_");
    }
}
