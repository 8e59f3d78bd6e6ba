/*
 * Resolves storage directories under external storage and performs small file tasks: creating
 * files together with their parent directories, deleting regular files, hashing file or byte
 * contents to lowercase hex MD5, and copying whole files to and from byte arrays. Directory
 * lookups use either the current uid from UserInfo or a uid the caller passes in. writeBytesToFile
 * calls createNewFileAndParentDir, which calls createParentDir, and both MD5 methods pass their
 * digest to bytesToHexString. Most failures are caught and reported through a false or null return
 * value rather than thrown, but some null arguments are dereferenced directly.
 */
package com.dortefen.bangbang.im.sdk.utils;

import android.os.Environment;

import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileUtils {

    /**
     * Log tag passed to every Logger call in this class.
     */
    private static String mTag = "IMSDKFileUtils";

    /**
     * Picks a directory in order. The root name and the cache name map straight to a public
     * external directory of that name. An empty uid string falls back to a Log folder under the
     * root. A name containing %1$s is formatted with the uid and resolved against the external
     * storage root rather than the public directory. Any other name becomes root/uid/dirName; for
     * example, uid 42 and name img give root/42/img.
     */
    public static File getDir(String dirName) {
        if ("58imsdk".equals(dirName) || SDKConfig.DIR_CACHE.equals(dirName)) {
            return Environment.getExternalStoragePublicDirectory(dirName);
        }
        String uidStr = String.valueOf(UserInfo.getInstance().getUid());
        if (StringUtils.isNullOrEmpty(uidStr)) {
            return new File(Environment.getExternalStoragePublicDirectory("58imsdk"), "Log");
        }
        if (!StringUtils.isNullOrEmpty(dirName) && dirName.contains("%1$s")) {
            return new File(Environment.getExternalStorageDirectory(), String.format(dirName, uidStr));
        }
        File file = Environment.getExternalStoragePublicDirectory("58imsdk");
        return new File(file, uidStr + File.separator + dirName);
    }

    /**
     * Follows the same decision order as getDir(String), but uses the uid passed in, so an empty
     * uidStr from the caller reaches the Log fallback.
     */
    public static File getDir(String dirName, String uidStr) {
        if ("58imsdk".equals(dirName) || SDKConfig.DIR_CACHE.equals(dirName)) {
            return Environment.getExternalStoragePublicDirectory(dirName);
        }
        if (StringUtils.isNullOrEmpty(uidStr)) {
            return new File(Environment.getExternalStoragePublicDirectory("58imsdk"), "Log");
        }
        if (!StringUtils.isNullOrEmpty(dirName) && dirName.contains("%1$s")) {
            return new File(Environment.getExternalStorageDirectory(), String.format(dirName, uidStr));
        }
        File file = Environment.getExternalStoragePublicDirectory("58imsdk");
        return new File(file, uidStr + File.separator + dirName);
    }

    /**
     * Deletes only regular files. Directories, missing files and null return false and change
     * nothing, and any exception from the file system is printed and also yields false.
     */
    public static boolean deleteFile(File file) {
        Logger.d(mTag, "deleteFile.file = " + file);
        try {
            if (file != null) {
                if (file.isFile() && file.exists()) {
                    return file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    
    /**
     * Without a configured chat cache root, the path comes from getDir, which either formats or
     * nests DIR_IMAGE with the current uid. With a root configured, DIR_IMAGE is formatted with
     * the uid and appended to that root. If DIR_IMAGE lacks %1$s, String.format returns it
     * unchanged, so that path is not per-user.
     */
    public static String getChatImageDir() {
        String dir;
        if(StringUtils.isNullOrEmpty(SDKConfig.getChatCacheRootDir())){
            dir = getDir(SDKConfig.DIR_IMAGE).getAbsolutePath();
            
        }else{
            String uid = String.valueOf(UserInfo.getInstance().getUid());
            dir = SDKConfig.getChatCacheRootDir() + File.separator+ String.format(SDKConfig.DIR_IMAGE, uid);
        }
        return dir;
    }

    /**
     * Returns true when the file exists afterwards, whether it was just created or was already
     * there. If the parent directory could not be made, no creation is attempted and the result is
     * false. An IOException from createNewFile is printed and leaves the result false.
     */
    public static boolean createNewFileAndParentDir(File file) {
        boolean isCreateNewFileOk = false;
        boolean isCreateDirOk = createParentDir(file);
        try {
            if (isCreateDirOk && !file.exists()) {
                isCreateNewFileOk = file.createNewFile();
            } else if (isCreateDirOk && file.exists()) {
                isCreateNewFileOk = true;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Logger.d(mTag, "createFileAndParentDir.file = " + file + ", isCreateNewFileOk = " + isCreateNewFileOk);
        return isCreateNewFileOk;
    }

    /**
     * Returns true unless mkdirs was called and failed; an existing file or an existing parent
     * skips the call. A bare name with no parent path makes getParentFile return null, so
     * dir.exists() throws NullPointerException.
     */
    public static boolean createParentDir(File file) {
        boolean isMkdirs = true;
        if (!file.exists()) {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                isMkdirs = dir.mkdirs();
                Logger.d(mTag, "createParentDir.dir = " + dir + ", isMkdirs = " + isMkdirs);
            }
        }
        return isMkdirs;
    }
    
    /**
     * 获取文件的MD5值
     */
    public static String getMD5(File file) {
        // Streams the file through the digest in 8 KB chunks, so the whole file is never held in
        // memory. Returns null if MD5 is unavailable or reading fails. The finally block runs on
        // every path, including the early return, and closes the stream whenever it was opened.
        FileInputStream fis = null;
        String ret = null;
        byte[] buffer = new byte[8192];
        MessageDigest messagedigest;
        try {
            int len;
            messagedigest = null;
            
            try {
                messagedigest = MessageDigest.getInstance("MD5");
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            if (messagedigest == null) {
                return ret;
            }
            fis = new FileInputStream(file);
            while ((len = fis.read(buffer)) != -1) {
                messagedigest.update(buffer, 0, len);
            }
            ret = bytesToHexString(messagedigest.digest());
            return ret;
        } catch (Exception e) {
            Logger.e(mTag, "getFileMD5.Exception : " + e.getMessage());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    Logger.e(mTag, "IOException : " + ex.getMessage());
                }
            }
        }
        return ret;
    }
    /**
     * Hashes the whole array in a single update. A null array throws NullPointerException because
     * bytes.length is read without a check.
     */
    public static String getMD5(byte[] bytes) {
        String str;
        MessageDigest messagedigest;
        str = null;
        messagedigest = null;
        
        try {
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messagedigest != null) {
            messagedigest.update(bytes, 0, bytes.length);
            str = bytesToHexString(messagedigest.digest());
        }
        return str;
    }

    /**
     * Masking with 0xff maps negative bytes to 0 to 255 before conversion, and one-digit results
     * get a leading zero, so each byte becomes exactly two lowercase hex characters; byte -1
     * becomes ff and byte 10 becomes 0a. Null input returns null and an empty array returns an
     * empty string.
     */
    public static String bytesToHexString(byte[] bytes) {
        String str;
        StringBuffer stringbuffer;
        str = null;
        if (bytes != null) {
            stringbuffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                String s = Integer.toHexString(bytes[i] & 0xff);
                if (s.length() < 2) {
                    stringbuffer.append(0);
                }
                stringbuffer.append(s);
            }
             str = stringbuffer.toString();
        }
        return str;
    }


    /**
     * Chunk size of 8 KB, shared by the read buffer and the buffered streams in both byte-copy
     * methods.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 8;
    
    /**
     * Returns null when the file does not exist or an I/O error occurs; otherwise it returns the
     * full contents. A null file throws NullPointerException at file.exists().
     */
    public static byte[] readFileToBytes(File file) {
        byte[] bytes = null;
        if (file.exists()) {
            BufferedInputStream bis = null;
            ByteArrayOutputStream baos = null;
            BufferedOutputStream bos = null;
            try {
                int len;
                byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                bis = new BufferedInputStream(new FileInputStream(file), DEFAULT_BUFFER_SIZE);
                baos = new ByteArrayOutputStream();
                bos = new BufferedOutputStream(baos, DEFAULT_BUFFER_SIZE);

                while ((len = bis.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
                    bos.write(buffer, 0, len);
                }
                // Flushing before toByteArray is needed because the BufferedOutputStream may still
                // hold the last chunk, which would otherwise be missing from the result.
                bos.flush();
                bytes = baos.toByteArray();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bos != null) {
                        bos.close();
                    }
                    if (baos != null) {
                        baos.close();
                    }
                    if (bis != null) {
                        bis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.d(mTag, "readFileToBytes.file = " + file + ", bytes.length = " + (bytes != null ? bytes.length : 0));
        return bytes;
    }
    
    /**
     * Overwrites the file rather than appending.
     */
    public static boolean writeBytesToFile(File file, byte[] bytes) {
        return writeBytesToFile(file, bytes, false);
    }
    /**
     * Creates the file and its parents if missing, then copies the bytes in 8 KB chunks,
     * overwriting or appending according to isAppend. Success means the count written equals
     * bytes.length. If the file still does not exist, the copy is skipped: a non-empty array then
     * returns false and an empty array returns true.
     */
    public static boolean writeBytesToFile(File file, byte[] bytes, boolean isAppend) {
        boolean isWriteOk = false;
        BufferedInputStream in = null;
        ByteArrayInputStream bais = null;
        BufferedOutputStream out = null;
        try {
            if (!file.exists()) {
                createNewFileAndParentDir(file);
            }
            int writeNum = 0;
            if (file.exists()) {
                out = new BufferedOutputStream(new FileOutputStream(file, isAppend), DEFAULT_BUFFER_SIZE);

                bais = new ByteArrayInputStream(bytes);
                in = new BufferedInputStream(bais, DEFAULT_BUFFER_SIZE);
                
                byte buffer[] = new byte[DEFAULT_BUFFER_SIZE];
                int readNum = 0;
                while ((readNum = in.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
                    out.write(buffer, 0, readNum);
                    writeNum += readNum;
                }
                out.flush();
            }
            if (bytes.length == writeNum) {
                isWriteOk = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (bais != null) {
                    bais.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Logger.d(mTag, "writeByteArrayToFile.file = " + file + ", bytes.length = " + (bytes != null ? bytes.length : 0)
                + ", isAppend = " + isAppend + ", isWriteOk = " + isWriteOk);
        return isWriteOk;
    }
}
