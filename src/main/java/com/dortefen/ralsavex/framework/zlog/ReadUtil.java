/*
 * Turns an encrypted log file back into readable text and puts the result in place of the
 * original. The file is read as a fixed header, a flag byte, and then records that each hold a
 * 4-byte length followed by that many encrypted bytes. Each record is decrypted with ZLogConceal;
 * its first 13 characters are shown as a date, and the rest is copied after it, one record per
 * CRLF line. The output goes to decode_<name> first, and only after a full pass is the original
 * deleted and the new file renamed over it; on failure the temporary file is deleted and the
 * exception is rethrown.
 */
package com.dortefen.ralsavex.framework.zlog;

import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ReadUtil {
    private final static String TAG = ReadUtil.class.getSimpleName();

    /**
     * Joins arrays in order, skipping nulls, and returns null when given nothing or only empty
     * arrays; for example, (null, [1,2]) gives [1,2].
     */
    private static byte[] concatAll(byte[]... first) {
        if (first == null || first.length <= 0) {
            return null;
        }
        int totalLength = 0;
        for (byte[] array : first) {
            totalLength += null == array ? 0 : array.length;
        }
        if (totalLength == 0) {
            return null;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] array : first) {
            if (array != null && array.length > 0) {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }

    public static void decodeLog(File file) throws Exception {
        RandomAccessFile originalFile = new RandomAccessFile(file, "r");
        File newFile = new File(file.getParent() + File.separator + "decode_" + file.getName());
        RandomAccessFile newFileWriter = new RandomAccessFile(newFile, "rw");
        try {
        int readLength = 0;
        byte[] cache = new byte[512];
        // Skips a header as long as the byte length of that literal; the bytes are read and
        // discarded.
        readLength += originalFile.read(cache, 0, "ralsavex".getBytes().length);
        // Flag byte 0 writes "release" on the first output line; any other value writes "debug".
        byte isReleaseByte = originalFile.readByte();
        readLength += 1;
        if (isReleaseByte == 0) {
            newFileWriter.writeBytes("release");
        } else {
            newFileWriter.writeBytes("debug");
        }
        newFileWriter.writeBytes("\r\n");
        SimpleDateFormat format = new SimpleDateFormat("y-MM-dd HH:mm:ss", Locale.getDefault());
        // readLength advances by each record's declared length, not by the bytes actually read.
        while (readLength < originalFile.length()) {
            ZLog.d("readLength:%d   fileLength:%d", readLength, originalFile.length());
            int dataLength = originalFile.readInt();
            readLength += 4;
            readLength += dataLength;
            int read = 0;
            byte[] data = null;
            // Reads the record in chunks of at most 512 bytes; a 1200-byte record takes 512, 512,
            // then 176.
            while (dataLength > 0 && (read = originalFile.read(cache, 0, dataLength > cache.length ? cache.length : dataLength)) > 0) {
                dataLength = dataLength - read;
                data = concatAll(data, Arrays.copyOf(cache, read));
            }
            if (data != null && data.length > 0) {
                try {
                    String value = new String(ZLogConceal.getInstance().decryptBytes(data), "UTF-8");
                    // 13 characters is the width of the millisecond timestamp that writeEntry puts
                    // before each entry.
                    long timeStamp = Long.parseLong(value.substring(0, 13));
                    String time = format.format(new Date(timeStamp));
                    newFileWriter.writeBytes(time);
                    newFileWriter.write(value.substring(13).getBytes("UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newFileWriter.writeBytes("\r\n");
            }

        }
        } catch (Exception e) {
            originalFile.close();
            newFileWriter.close();
            newFile.delete();
            throw e;
        }
        originalFile.close();
        newFileWriter.close();
        // Success: the decoded file takes the original's name.
        file.delete();
        newFile.renameTo(file);
    }
}
