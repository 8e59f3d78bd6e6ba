/*
 * Loads the native libraries behind encryption exactly once and reports the outcome to the crypto
 * layer, which calls ensureCryptoLoaded before using them.
 */
package com.ralsavex.locallog;

import android.content.Context;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.util.NativeCryptoLibrary;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public class SystemNativeCryptoLibrary implements NativeCryptoLibrary {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Libraries load in list order; if a later one fails, the earlier one stays loaded but the
     * whole load counts as failed.
     */
    public static final ArrayList<String> libraryNames = new ArrayList<String>() {{add("conceal"); add("encryptlog");}};
    public boolean firstLoad = true;
    public boolean loaded = false;
    public volatile Throwable loadError = null;

    public SystemNativeCryptoLibrary(Context context) {
    }

    public final synchronized boolean loadLibraries() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50009, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if(!firstLoad) {
            return loaded;
        } else {
            try {
                for (String libname : libraryNames) {
                    System.loadLibrary(libname);
                }

                loaded = true;
            } catch (Throwable e) {
                loadError = e;
                loaded = false;
            }

            // This is set whether loading succeeded or not, so a failure is never retried and
            // later calls return the cached result under the same lock.
            firstLoad = false;
            return loaded;
        }
    }

    @Override
    public synchronized void ensureCryptoLoaded() throws CryptoInitializationException {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50008, new Class[0], void.class).isSupported) {
            return;
        }
        // Throws with the error saved by the first attempt; on every later call that same error is
        // still the cause.
        if(!this.loadLibraries()) {
            throw new CryptoInitializationException(loadError);
        }
    }
}
