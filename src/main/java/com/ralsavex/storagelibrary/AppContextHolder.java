/*
 * Holds one process-wide Android Context in a public static field, which StorageModule.init fills
 * in.
 */
package com.ralsavex.storagelibrary;

import android.content.Context;

public class AppContextHolder {
    public static Context context;
}
