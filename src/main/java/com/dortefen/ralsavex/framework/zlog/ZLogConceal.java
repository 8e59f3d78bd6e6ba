/*
 * Encrypts and decrypts log bytes through one lazily created Conceal instance. The constructor and
 * the crypto field both take the application context from ZLogHelper. Each encrypt or decrypt call
 * asks the native createEntity for the entity the data is bound to. Failures give a null result
 * rather than a thrown exception.
 */
package com.dortefen.ralsavex.framework.zlog;

import android.content.Context;

import com.facebook.android.crypto.keychain.FixedSecureRandom;
import com.facebook.crypto.Conceal;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.ralsavex.locallog.ZLogKeyChain;

import java.io.IOException;

/**
 * 使用 ZLogKeyChain 加密和解密日志数据
 */
public class ZLogConceal extends Conceal {

    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static ZLogConceal instance;

    /**
     * Built with the instance, so ZLogHelper must be initialized with a context before the first
     * getInstance call.
     */
    private Crypto crypto = createDefaultCrypto(new ZLogKeyChain(ZLogHelper.get().getAppContext(), CryptoConfig.KEY_256));

    public static ZLogConceal getInstance() {
        if (instance == null) {
            synchronized (ZLogConceal.class) {
                if (instance == null) {
                    instance = new ZLogConceal();
                }
            }
        }
        return instance;
    }

    private ZLogConceal() {
        super(new SystemNativeCryptoLibrary(ZLogHelper.get().getAppContext()), new FixedSecureRandom());
    }

    /**
     * 判断加密功能是否可用
     */
    public boolean isAvailable() {
        // Callers can check this first; encryptBytes and decryptBytes run the same test and return
        // null when it fails.
        return crypto != null && crypto.isAvailable();
    }

    public byte[] encryptBytes(byte[] bytes) {

        byte[] encryptedBytes = null;
        if (crypto != null && crypto.isAvailable()) {
            // Null or zero-length input skips encryption and returns null, not an empty array.
            if (bytes != null && bytes.length > 0) {
                try {
                    Entity entity = createEntity(ZLogHelper.get().getAppContext());
                    if (entity != null) {
                        // If createEntity returns null, the result stays null.
                        encryptedBytes = crypto.encrypt(bytes, entity);
                    }
                } catch (KeyChainException | CryptoInitializationException
                        | IOException e) {
                } catch (Throwable e) {
                }
            }
        }
        // Null here means unavailable crypto, empty input, no entity, or any Throwable raised
        // while encrypting. decryptBytes differs by catching Exception only and printing its stack
        // trace.
        return encryptedBytes;
    }

    public byte[] decryptBytes(byte[] bytes) {
        byte[] decryptedBytes = null;
        if (crypto != null && crypto.isAvailable()) {
            if (bytes != null && bytes.length > 0) {
                try {
                    Entity entity = createEntity(ZLogHelper.get().getAppContext());
                    if (entity != null) {
                        decryptedBytes = crypto.decrypt(bytes, entity);
                    }
                } catch (KeyChainException e) {
                    e.printStackTrace();
                } catch (CryptoInitializationException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return decryptedBytes;
    }

    private final native Entity createEntity(Context context);


    public final native String getCipherKey(Context context);
}
