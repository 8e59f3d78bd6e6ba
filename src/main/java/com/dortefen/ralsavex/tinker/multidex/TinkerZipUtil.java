package com.dortefen.ralsavex.tinker.multidex;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * The CRC32 of a zip file's central directory: it changes whenever any entry of the APK changes,
 * and is read without unpacking the entries.
 */
public final class TinkerZipUtil {

    private static final int ENDHDR = 22;
    private static final int ENDSIG = 0x06054b50;
    private static final int BUFFER_SIZE = 0x4000;

    private TinkerZipUtil() {
    }

    /** The central directory CRC, or -1 when the file cannot be read as a zip. */
    public static long getZipCrcNoException(File apk) {
        try {
            return getZipCrc(apk);
        } catch (IOException | RuntimeException e) {
            return -1L;
        }
    }

    public static long getZipCrc(File apk) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(apk, "r");
        try {
            long[] dir = findCentralDirectory(raf);
            return computeCrcOfCentralDir(raf, dir[0], dir[1]);
        } finally {
            raf.close();
        }
    }

    /** {offset, size} of the central directory, from the end-of-central-directory record. */
    private static long[] findCentralDirectory(RandomAccessFile raf) throws IOException {
        long scanOffset = raf.length() - ENDHDR;
        if (scanOffset < 0) {
            throw new ZipException("File length " + raf.length() + " is too short to be a zip file.");
        }
        // The record may be followed by a comment of up to 64 KiB.
        long stopOffset = Math.max(0L, scanOffset - 0x10000);
        int endSig = Integer.reverseBytes(ENDSIG);
        while (true) {
            raf.seek(scanOffset);
            if (raf.readInt() == endSig) {
                break;
            }
            scanOffset--;
            if (scanOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }
        // Skip disk numbers and entry counts (8 bytes), then the size and offset, little-endian.
        raf.skipBytes(2 + 2 + 2 + 2);
        long size = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        long offset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        return new long[]{offset, size};
    }

    private static long computeCrcOfCentralDir(RandomAccessFile raf, long offset, long size) throws IOException {
        CRC32 crc = new CRC32();
        long remaining = size;
        raf.seek(offset);
        byte[] buffer = new byte[BUFFER_SIZE];
        int length = raf.read(buffer, 0, (int) Math.min(BUFFER_SIZE, remaining));
        while (length != -1) {
            crc.update(buffer, 0, length);
            remaining -= length;
            if (remaining == 0) {
                break;
            }
            length = raf.read(buffer, 0, (int) Math.min(BUFFER_SIZE, remaining));
        }
        return crc.getValue();
    }
}
