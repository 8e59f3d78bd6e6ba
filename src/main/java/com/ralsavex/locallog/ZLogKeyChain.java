/*
 * Hands the crypto library's KeyChain a cipher key, a MAC key and fresh IVs, with key bytes
 * produced by native code and IV bytes by the random field. Each key is made on first request and
 * kept in its field with a ready flag. The same array is then returned until destroyKeys zeroes
 * and drops both keys, after which the next getter makes a new one. The key getters and
 * destroyKeys are synchronized on the instance; getNewIV is not, and touches only config and
 * random.
 */
package com.ralsavex.locallog;

import android.content.Context;

import com.facebook.android.crypto.keychain.FixedSecureRandom;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.security.SecureRandom;
import java.util.Arrays;

public class ZLogKeyChain implements KeyChain {
    public static ChangeQuickRedirect changeQuickRedirect;
    public byte[] cipherKey;
    public boolean cipherKeyReady;
    public final CryptoConfig config;
    public Context context;
    public byte[] macKey;
    public boolean macKeyReady;
    public final SecureRandom random = new FixedSecureRandom();

    public ZLogKeyChain(Context context, CryptoConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * All key creation goes through here: the cipher key asks for config.keyLength bytes and the
     * MAC key for 64.
     */
    public final byte[] createKey(int keyLength) throws KeyChainException {
        // When the patch proxy reports isSupported, its result replaces the method body; the
        // getters and destroyKeys open with the same check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyLength)}, this, changeQuickRedirect, false, 50032, new Class[]{Integer.TYPE}, byte[].class);
        if (proxy.isSupported) {
            return (byte[]) proxy.result;
        }
        return generateKey(this.context, keyLength);
    }

    // Key material of the requested length is produced by native code.
    private final native byte[] generateKey(Context context, int keyLength);

    @Override
    public synchronized void destroyKeys() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50031, new Class[0], Void.TYPE).isSupported) {
            this.cipherKeyReady = false;
            this.macKeyReady = false;
            // The getters return the field itself, so zeroing here also wipes the bytes any caller
            // still holds.
            byte[] oldCipherKey = this.cipherKey;
            if (oldCipherKey != null) {
                Arrays.fill(oldCipherKey, (byte) 0);
            }
            byte[] oldMacKey = this.macKey;
            if (oldMacKey != null) {
                Arrays.fill(oldMacKey, (byte) 0);
            }
            this.macKey = null;
            this.cipherKey = null;
        }
    }

    @Override
    public synchronized byte[] getCipherKey() throws KeyChainException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50028, new Class[0], byte[].class);
        if (proxy.isSupported) {
            return (byte[]) proxy.result;
        }
        // If createKey throws, the flag is never set, so the next call tries again.
        if (!this.cipherKeyReady) {
            this.cipherKey = createKey(this.config.keyLength);
        }
        this.cipherKeyReady = true;
        return this.cipherKey;
    }

    @Override
    public synchronized byte[] getMacKey() throws KeyChainException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50029, new Class[0], byte[].class);
        if (proxy.isSupported) {
            return (byte[]) proxy.result;
        }
        if (!this.macKeyReady) {
            this.macKey = createKey(64);
        }
        this.macKeyReady = true;
        return this.macKey;
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50030, new Class[0], byte[].class);
        if (proxy.isSupported) {
            return (byte[]) proxy.result;
        }
        // Each call fills a new array of config.ivLength bytes.
        byte[] iv = new byte[this.config.ivLength];
        this.random.nextBytes(iv);
        return iv;
    }
}
