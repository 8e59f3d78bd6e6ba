package com.dortefen.ralsavex.patch;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The patch state PatchInstaller keeps between starts: the APK's timestamp and CRC ("timestamp",
 * "crc"), the patch version and whether it is enabled ("p_version", "p_version_enable"), the
 * patch jar's CRC ("p_crc") and the last start's result ("p_state").
 */
final class PatchPreferences {
    static final String NAME = "patch_info";

    private PatchPreferences() {
    }

    static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Records the APK this state belongs to and the result code of this start. */
    static void saveState(Context context, long timestamp, long crc, int result) {
        get(context).edit()
                .putLong("timestamp", timestamp)
                .putLong("crc", crc)
                .putInt("p_state", result)
                .apply();
    }

    /** A patch jar is accepted only when it is a non-empty file. */
    static boolean verify(File patchFile) {
        return patchFile != null && patchFile.isFile() && patchFile.length() > 0;
    }
}
