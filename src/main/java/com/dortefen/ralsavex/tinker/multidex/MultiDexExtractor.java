package com.dortefen.ralsavex.tinker.multidex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps what InjectPatch compares on each start in the "multidex.version" preferences: the APK's
 * timestamp and CRC (a new APK resets the stored patch state) and its number of dex files.
 */
public final class MultiDexExtractor {

    public static final String PREFS_FILE = "multidex.version";
    public static final String KEY_TIME_STAMP = "timestamp";
    public static final String KEY_CRC = "crc";
    public static final String KEY_DEX_NUMBER = "dex.number";

    private MultiDexExtractor() {
    }

    public static void putStoredApkInfo(Context context, long timeStamp, long crc, int totalDexNumber) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS);
        prefs.edit()
                .putLong(KEY_TIME_STAMP, timeStamp)
                .putLong(KEY_CRC, crc)
                .putInt(KEY_DEX_NUMBER, totalDexNumber)
                .commit();
    }
}
