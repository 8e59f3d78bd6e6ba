/*
 * Static helpers for the video code: create a file with its parent directories, write a byte array
 * to a file by overwriting or appending, compute MD5 digests as lowercase hex, and start cleanup
 * of the recorder's working video folder. writeBytesToFile calls createNewFileAndParentDir, which
 * calls createParentDir. Both MD5 methods pass their digest to bytesToHexString. I/O failures show
 * up as a false or null return plus a log or stack trace, so callers must check the result.
 */
package com.dortefen.ralsavex.video.utils;

import android.content.Context;

import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.recorder.util.VideoFileUtil;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileUtils {

    /**
     * Size of the stream buffers and of the chunk array used when copying and hashing.
     */
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * 将字节数组转为16进制字串。
     *
     * @param bytes 字节数组
     * @return 16进制字串
     */
    public static String bytesToHexString(byte[] bytes) {
        if (Wormhole.check(-1099760392)) {
            Wormhole.hook("09d226533f158208b9ff04bee6f22a62");
        }
        // Stays null when bytes is null, so a null input gives null, not an empty string.
        String md5Str = null;
        if (bytes != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking turns the signed byte into 0..255, so -1 becomes 255 ("ff") instead of
                // an int whose hex form has eight digits.
                int bt = bytes[i] & 0xff;
                String bitStr = Integer.toHexString(bt);
                // Values below 16 give one digit, so a 0 is added first: 10 becomes "a", written
                // as "0a".
                if (bitStr.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(bitStr);
            }
            md5Str = stringBuilder.toString();
        }
        return md5Str;
    }

    /**
     * 创建文件的父目录，如果已经存在则不创建。
     *
     * @param file 文件
     * @return 是否创建成功
     */
    public static boolean createParentDir(File file) {
        if (Wormhole.check(395839936)) {
            Wormhole.hook("12d4d40173e010c23d61a26302f42254");
        }
        // Starts true, so an existing file or an existing parent directory counts as success
        // without calling mkdirs.
        boolean isMkdirs = true;
        if (!file.exists()) {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                isMkdirs = dir.mkdirs();
                ZLog.d("createParentDir.dir = " + dir + ", isMkdirs = " + isMkdirs);
            }
        }
        return isMkdirs;
    }

    /**
     * 创建一个文件的父目录和文件。如果父目录已经存在则不需要创建，如果文件已经存在则不需要创建。
     *
     * @param file 要创建的文件
     * @return 是否创建成功
     */
    public static boolean createNewFileAndParentDir(File file) {
        boolean isCreateNewFileOk = false;
        if (Wormhole.check(752312564)) {
            Wormhole.hook("ea7ba2e09a50007295b67b6fccfdc9c7");
        }
        boolean isMkdirs = createParentDir(file);
        // A file is created only when the directories are in place and the file is missing.
        // createNewFile returns false if the file appeared in the meantime.
        if (isMkdirs && !file.exists()) {
            try {
                isCreateNewFileOk = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Here either the file already exists, giving true, or the directory creation failed,
            // giving false.
            isCreateNewFileOk = isMkdirs;
        }
        ZLog.d("createFileAndParentDir.file = " + file + ", isCreateNewFileOk = " + isCreateNewFileOk);
        return isCreateNewFileOk;
    }

    /**
     * Reads the working video folder from the recorder configuration and passes it to
     * VideoFileUtil.cleanupFileAsync.
     */
    public static void deleteSessionPath(Context context) {
        if (Wormhole.check(626365345)) {
            Wormhole.hook("4044a538f85ff3fb632aae40833824a3");
        }
        ZLog.v("FileUtils", "workPath\uff1a" + RecordConfiguration.getInstance(context).workingVideoFolder);
        VideoFileUtil.cleanupFileAsync(RecordConfiguration.getInstance(context).workingVideoFolder);
    }

    /**
     * 将一个字节数组变为字节流，再写入到一个文件 file 中去。
     * 如果文件不存在则创建，如果文件已经存在，则覆盖。
     *
     * @param file  文件
     * @param bytes 字节数组
     * @return 是否成功的写入。true为成功，false为失败。
     */
    public static boolean writeBytesToFile(File file, byte[] bytes) {
        if (Wormhole.check(-954198051)) {
            Wormhole.hook("13d569c4a0242c7040411b7e334668dc");
        }
        return writeBytesToFile(file, bytes, false);
    }

    /**
     * Writes bytes to file, appending when isAppend is true and truncating otherwise. Returns true
     * only when the bytes copied equal bytes.length.
     */
    public static boolean writeBytesToFile(File file, byte[] bytes, boolean isAppend) {
        if (Wormhole.check(608665528)) {
            Wormhole.hook("db1bae309404ace25c8986819a50af6b");
        }

        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        ByteArrayInputStream bais = null;
        boolean isWriteOk = false;

        try {

            // The creation result is ignored. The exists check below decides whether writing is
            // attempted.
            if (!file.exists()) {
                createNewFileAndParentDir(file);
            }

            int writeSize = 0;

            if (file.exists()) {
                bos = new BufferedOutputStream(new FileOutputStream(file, isAppend), DEFAULT_BUFFER_SIZE);
                bais = new ByteArrayInputStream(bytes);
                bis = new BufferedInputStream(bais, DEFAULT_BUFFER_SIZE);
                // The array is copied in DEFAULT_BUFFER_SIZE chunks, and each chunk's length is
                // added to writeSize.
                byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
                int count = 0;
                while ((count = bis.read(buf, 0, DEFAULT_BUFFER_SIZE)) != -1) {
                    bos.write(buf, 0, count);
                    writeSize += count;
                }
                // Flushing inside the try means a failed write is still caught before isWriteOk is
                // set.
                bos.flush();
            }

            // If the file could not be created, writeSize stays 0. The result is then false,
            // except for an empty array, where 0 == 0 gives true.
            isWriteOk = (bytes.length == writeSize);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // An IOException while closing is only printed and leaves isWriteOk as computed.
            try {

                if (bos != null) {
                    bos.close();
                }

                if (bis != null) {
                    bis.close();
                }

                if (bais != null) {
                    bais.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        ZLog.d("writeByteArrayToFile.file = " + file
                + ", bytes.length = " + ((bytes != null) ? bytes.length : 0)
                + ", isAppend = " + isAppend
                + ", isWriteOk = " + isWriteOk);

        return isWriteOk;
    }

    /**
     * Streams the file through MD5 and returns the 32-character hex digest. Returns null if MD5 is
     * unavailable or any exception occurs, such as a missing file.
     */
    public static String getMD5(File file) {
        if (Wormhole.check(78391864)) {
            Wormhole.hook("16d1c80edd732da883ac2d3c0f782795");
        }
        String md5Str = null;
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[DEFAULT_BUFFER_SIZE];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (digest != null) {
            try {
                in = new FileInputStream(file);
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                md5Str = bytesToHexString(digest.digest());
            } catch (Exception e) {
                ZLog.w("getFileMD5.Exception : " + e.getMessage());
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        ZLog.w("IOException : " + e.getMessage());
                    }
                }
            }
        }
        return md5Str;
    }

    /**
     * Hashes the whole array in one update and returns its hex digest, or null if MD5 cannot be
     * obtained.
     */
    public static String getMD5(byte[] data) {
        String md5Str = null;
        if (Wormhole.check(-1390300585)) {
            Wormhole.hook("f522c9bc3fd83c6f5069f4d1fd1dcefd");
        }
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (digest != null) {
            digest.update(data, 0, data.length);
            md5Str = bytesToHexString(digest.digest());
        }
        return md5Str;
    }


}
