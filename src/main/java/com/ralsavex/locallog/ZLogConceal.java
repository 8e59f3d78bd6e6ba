/*
 * Lazily created singleton that encrypts and decrypts byte arrays for local logs. The constructor
 * pairs SystemNativeCryptoLibrary with a Crypto built on ZLogKeyChain using a 256-bit key config.
 * Both read LogManager.instance.context, so LogManager must be set up before the first
 * getInstance. Each encrypt or decrypt call asks the native createEntity for the entity and
 * returns null instead of throwing on any failure.
 */
package com.ralsavex.locallog;

import android.content.Context;

import com.facebook.android.crypto.keychain.FixedSecureRandom;
import com.facebook.crypto.Conceal;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.compress.LogManager;

import java.io.IOException;

public class ZLogConceal extends Conceal {
    public volatile static ZLogConceal instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    public Crypto crypto;

    public ZLogConceal() {
        super(new SystemNativeCryptoLibrary(LogManager.instance.context), new FixedSecureRandom());
        // createDefaultCrypto comes from Conceal; the key chain gets the same context as the
        // native library.
        crypto = createDefaultCrypto(new ZLogKeyChain(LogManager.instance.context, CryptoConfig.KEY_256));
    }

    public static ZLogConceal getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50017, new Class[0], ZLogConceal.class);
        if (result.isSupported) {
            return (ZLogConceal) result.result;
        }
        // Double-checked locking: the volatile field makes a fully built instance visible to
        // threads that skip the lock.
        if(instance == null) {
            synchronized (ZLogConceal.class) {
                if(instance == null) {
                    instance = new ZLogConceal();
                }
            }
        }
        return instance;
    }

    public byte[] decryptBytes(byte[] cypherText) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cypherText}, this, changeQuickRedirect, false, 50020, new Class[]{byte[].class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // Returns null for null or empty input and whenever the crypto reports itself unavailable.
        if(crypto == null || !crypto.isAvailable() || cypherText == null || cypherText.length == 0) {
            return null;
        }
        try {
            Entity entity = createEntity(LogManager.instance.context);
            if(entity == null) {
                return null;
            }
            byte[] decryptedBytes = crypto.decrypt(cypherText,entity);
            return decryptedBytes;
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public byte[] encryptBytes(byte[] bytes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 50019, new Class[]{byte[].class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        if(crypto == null || !crypto.isAvailable() || bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            Entity entity = createEntity(LogManager.instance.context);
            if(entity == null) {
                return null;
            }
            byte[] cypherBytes = crypto.encrypt(bytes, entity);
            return cypherBytes;
        } catch (Throwable e) {

        }
        return null;
    }

    public final native String getCipherKey(Context ctx);
    private final native Entity createEntity(Context ctx);
}
