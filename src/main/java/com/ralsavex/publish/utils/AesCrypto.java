package com.ralsavex.publish.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    public static String encrypt(String plaintext) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return encryptWithKey(plaintext, "YOUR_AES_KEY_16B", "YOUR_AES_KEY_16B");
    }

    public static String encryptWithKey(String plaintext, String secretKeyString, String ivString) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Get the bytes of the plaintext
        byte[] plaintextBytes = plaintext.getBytes("UTF-8");
        // Get the secret key
        SecretKey secretKey = new SecretKeySpec(secretKeyString.getBytes(), "AES");
        // Get the IV bytes
        byte[] ivBytes = ivString.getBytes();
        // Get the IV
        AlgorithmParameterSpec iv = new IvParameterSpec(ivBytes);
        // Get a Cipher instance
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Initialise the cipher for encryption with the secret key and the IV
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        // Encrypt the plaintext
        byte[] encryptedBytes = cipher.doFinal(plaintextBytes);
        // Encode the encrypted bytes as a Base 64 string
        return toUrlSafe(Base64.encodeToString(encryptedBytes, Base64.NO_PADDING));
    }

    public static String decryptSafely(String plaintext) {
        String result = "";
        if(!TextUtils.isEmpty(plaintext)) {
            try {
                result = decryptWithKey(plaintext, "YOUR_AES_KEY_16B", "YOUR_AES_KEY_16B");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String decryptWithKey(String plaintext, String secretKeyString, String ivString) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // Decode the Base 64 string to get the encrypted bytes
        byte[] encryptedBytes = Base64.decode(fromUrlSafe(plaintext), Base64.NO_PADDING);
        // Get the secret key
        SecretKey secretKey = new SecretKeySpec(secretKeyString.getBytes(), "AES");
        // Get the IV bytes
        byte[] ivBytes = ivString.getBytes();
        // Get the IV
        AlgorithmParameterSpec iv = new IvParameterSpec(ivBytes);
        // Get a Cipher instance
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Initialise the cipher for decryption with the secret key and the IV
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // Decrypt the encrypted bytes
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        // Return the plaintext
        return new String(decryptedBytes, "UTF-8");
    }

    public static String toUrlSafe(String origin) {
        return origin.replaceAll("\\+", "-").replaceAll("/", "_");
    }

    public static String fromUrlSafe(String origin) {
        return origin.replaceAll("\\-", "+").replaceAll("_", "/");
    }
}
