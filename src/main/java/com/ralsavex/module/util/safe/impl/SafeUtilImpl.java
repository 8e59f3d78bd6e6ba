package com.ralsavex.module.util.safe.impl;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralsavex.module.privacy.information.Root;
import com.ralsavex.module.util.safe.interf.ISafeUtil;
import com.ralsavex.module.util.safe.third.EmulatorCheckCallback;

/**
 * Device-environment checks from what the system exposes: root through {@link Root}, an emulator
 * from the build properties emulators set, a proxy from the JVM's proxy properties (which Android
 * fills from the active network's proxy settings).
 */
public class SafeUtilImpl implements ISafeUtil {

    /**
     * True when any emulator build property matches; the matched properties are handed to the
     * callback, joined with ";".
     */
    @Override
    public boolean isEmulator(Context context, EmulatorCheckCallback callback) {
        StringBuilder found = new StringBuilder();
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator")) {
            found.append("fingerprint=").append(fingerprint).append(';');
        }
        if (model.contains("Emulator") || model.contains("Android SDK built for")) {
            found.append("model=").append(model).append(';');
        }
        if (hardware.equals("goldfish") || hardware.equals("ranchu")) {
            found.append("hardware=").append(hardware).append(';');
        }
        if (product.startsWith("sdk") || product.contains("emulator")) {
            found.append("product=").append(product).append(';');
        }
        if (found.length() == 0) {
            return false;
        }
        if (callback != null) {
            callback.findEmulator(found.toString());
        }
        return true;
    }

    @Override
    public boolean isRoot() {
        return Root.INSTANCE.isRooted();
    }

    @Override
    public boolean isNetworkProxy(Context context) {
        return networkProxy(context) != null;
    }

    /** {host, port} of the HTTP proxy in use, or null when none is set. */
    @Override
    public String[] networkProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        String port = System.getProperty("http.proxyPort");
        return new String[]{host, port == null ? "" : port};
    }
}
