package com.dortefen.ralsavex.patch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * CRC32 of a whole file, as PatchInstaller compares it with the values kept in PatchPreferences.
 */
public final class CrcUtil {
    private CrcUtil() {
    }

    public static long compute(File file) throws IOException {
        CRC32 crc = new CRC32();
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                crc.update(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        return crc.getValue();
    }
}
