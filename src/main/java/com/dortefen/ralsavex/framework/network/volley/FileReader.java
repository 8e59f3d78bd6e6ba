/*
 * Loads the httpFileReader native library on class initialisation and declares native methods that
 * return, for a Context, a version check, PEM bytes, key store bytes and a password.
 */
package com.dortefen.ralsavex.framework.network.volley;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

public class FileReader {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        System.loadLibrary("httpFileReader");
    }

    public static native boolean checkVersion(Context app);

    public native static byte[] getPemFile(Context app);

    public native static byte[] getPksBytes(Context app);

    public native static String getPasswd(Context app);
}
