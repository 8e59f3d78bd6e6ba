package com.ralsavex.zzofflineresource.security;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor extends Base64Helper {

    /**
     * Decrypts with a Base64 X.509 public key, so the data must come from the matching private
     * key. PKCS#1 v1.5 padding is used explicitly rather than the provider's default.
     */
    public static byte[] decrypt(byte[] cipherData, String publicKeyEncoded) throws Exception {
        byte[] keyData = decodeBase64(publicKeyEncoded);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyData);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] plainData = cipher.doFinal(cipherData);
        return plainData;
    }
}
