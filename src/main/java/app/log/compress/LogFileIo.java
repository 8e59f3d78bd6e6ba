/*
 * Appends records to a log file, each prefixed with its length, after a fixed header on the first
 * write.
 */
package app.log.compress;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Description : 用于进行日志文件读写的类.
 */
public class LogFileIo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A null or empty record returns before the file is opened, so no file is created.
     */
    public static void appendRecord(File file, byte[] record) throws IOException {
        if (PatchProxy.proxy(new Object[]{file, record}, null, changeQuickRedirect, true, 50015, new Class[]{File.class, byte[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (record == null || record.length <= 0) {
            return;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            // Opening in "rw" mode creates a missing file, so a new file reports length 0 here and
            // receives the header.
            long dstOffset = file.length();
            if (dstOffset == 0) {
                raf.writeBytes("acmelogapp");
                // The header is the ASCII bytes of the text above plus one zero byte, followed by
                // a 4-byte big-endian length and the payload.
                raf.writeByte(0);
            } else {
                raf.seek(dstOffset);
            }
            raf.writeInt(record.length);
            raf.write(record);
        } finally {
            if (raf != null) {
                raf.close();
            }
        }
    }
}
