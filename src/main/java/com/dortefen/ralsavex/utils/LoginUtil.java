/*
 * Holds static login state (a start tab index, a shared callback and a list of active login tags)
 * and AES-CBC helpers with PKCS5 padding. Encryption turns UTF-8 text into Base64, then swaps +
 * and / for - and _ via replaceString. Decryption Base64-decodes and returns UTF-8 text. Without
 * an explicit IV, IV_STRING's bytes are the IV, and the one-argument encryptAES also uses them as
 * the key.
 */
package com.dortefen.ralsavex.utils;

import android.util.Base64;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * LoginUtil
 *
 */

public class LoginUtil {
    /**
     * code 加密 key
     */
    private final static String IV_STRING = "zhuan.wechatauth";
    /*
     * flag = 0 首页 flag = 1 发布tab flag = 2 消息 flag = 3 我的
     * */
    public static int sInitialTabIndex = 0;

    public static BaseCallBack baseCallBack;

    /**
     * 添加的登陆的tag
     */
    public static List<String> sCurrentTagList = new ArrayList<>();

    /**
     * A null tag is ignored and returns false. Duplicates are appended again, so a tag added twice
     * needs two removals.
     */
    public static boolean addLoginTag(String loginTag) {
        boolean result = false;
        if (loginTag != null) {
            sCurrentTagList.add(loginTag);
            result = true;
        }
        return result;
    }

    /**
     * Only the first matching occurrence is removed; the result is false for a null or absent tag.
     */
    public static boolean removeLoginTag(String loginTag) {
        boolean result = false;
        if (loginTag != null) {
            result = sCurrentTagList.remove(loginTag);
        }
        return result;
    }

    /**
     * 使用AES加密,生成密文(AES) base64有二进制转字符串的处理
     */
    public static String encryptAES(String content, String seed) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The key comes from seed's bytes in the platform default charset. AES accepts only 16, 24
        // or 32 bytes, so other lengths fail at cipher.init with InvalidKeyException.
        byte[] cleartext = content.getBytes("UTF-8");
        byte[] enCodeFormat = seed.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, "AES");
        // AES-CBC needs a 16-byte IV; any other length makes cipher.init throw
        // InvalidAlgorithmParameterException.
        byte[] ivByte = IV_STRING.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] result = cipher.doFinal(cleartext);
        // PKCS5 pads to whole 16-byte blocks, so a 5-byte input gives 16 bytes of ciphertext and
        // 24 Base64 characters. Base64.DEFAULT line breaks and the trailing newline pass through
        // replaceString unchanged.
        return replaceString(Base64.encodeToString(result, Base64.DEFAULT));
    }

    /**
     * 使用AES加密,生成密文(AES) base64有二进制转字符串的处理
     */
    public static String encryptAES(String content) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] cleartext = content.getBytes("UTF-8");
        // IV_STRING is 16 ASCII characters, so its bytes form an AES-128 key and also the IV.
        byte[] enCodeFormat = IV_STRING.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, "AES");
        byte[] ivByte = IV_STRING.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] result = cipher.doFinal(cleartext);
        return replaceString(Base64.encodeToString(result, Base64.DEFAULT));
    }

    /**
     * 使用AES解密,生成原文(AES) base64有二进制转字符串的处理
     */
    public static String decryptAES(String content, String seed) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // Decoding uses the standard Base64 alphabet, the one before replaceString's swaps. A
        // wrong key or IV usually surfaces as BadPaddingException from doFinal.
        byte[] encrypted = Base64.decode(content, Base64.DEFAULT);
        byte[] enCodeFormat = seed.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, "AES");
        byte[] ivByte = IV_STRING.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] result = cipher.doFinal(encrypted);
        return new String(result, "UTF-8");
    }

    /**
     * 使用AES解密,生成原文(AES) base64有二进制转字符串的处理
     */
    public static String decryptAES(String content, String seed,
                                    String ivString) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] encrypted = Base64.decode(content, Base64.DEFAULT);
        byte[] enCodeFormat = seed.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, "AES");
        // The caller's IV is used here and must give 16 bytes.
        byte[] ivByte = ivString.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] result = cipher.doFinal(encrypted);
        return new String(result, "UTF-8");
    }

    /**
     * 将加密后字符串里的+号替换为-号，/替换为_
     */
    public static String replaceString(String content) {
        // The + is escaped because replaceAll takes a regex; for example, "a+b/c" becomes "a-b_c".
        // Padding '=' and line breaks are kept.
        return content.replaceAll("\\+", "-").replaceAll("/", "_");
    }

    /**
     * 使用AES加密,生成密文(AES) base64有二进制转字符串的处理
     */
    public static String encryptAES(String content, String seed,
                                    String ivString) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
            UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] cleartext = content.getBytes("UTF-8");
        byte[] enCodeFormat = seed.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, "AES");
        // This matches the two-argument encryptAES except that the IV comes from ivString.
        byte[] ivByte = ivString.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] result = cipher.doFinal(cleartext);
        return replaceString(Base64.encodeToString(result, Base64.DEFAULT));
    }
}
