/*
 * Extracts a zip file into a directory and returns true only if every entry was written without an
 * exception. An entry whose canonical path falls outside the target directory aborts the run.
 * Directory entries become folders. File entries get their parent folders created and are then
 * copied in 1 KB chunks. Any exception is caught and turned into false, and entries already
 * written stay on disk.
 */
package com.ralsavex.zzofflineresource.utils;

import com.dortefen.ralsavex.l.log.core.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzipper {

    /**
     * 根据zip输入流和文件路径生成目录和文件
     *
     * @param zipInputPath zip文件路径
     * @param dirPath      输出路径
     * @return 成功与否
     */
    public static boolean unzip(String zipInputPath, String dirPath) {
        // Stays false unless the loop finishes every entry.
        boolean success = false;
        ZipInputStream inZip = null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(zipInputPath);
            inZip = new ZipInputStream(inputStream);
            ZipEntry zipEntry;
            String szName;
            //遍历时获取zipEntry
            File destinFile = new File(dirPath);
            if (!destinFile.exists()) {
                // mkdir creates only the last path level, not missing parents.
                destinFile.mkdir();
            }
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                Logger.debug("zip unfold" + ":" + szName);
                // 拒绝解压到目标目录之外的条目
                if (!new File(dirPath, szName).getCanonicalPath()
                        .startsWith(destinFile.getCanonicalPath() + File.separator)) {
                    // Throwing sends control to the catch, so the call returns false. For example,
                    // "../a.txt" resolves beside dirPath and fails the prefix test. The appended
                    // separator also rejects a sibling such as "outX" when the target is "out".
                    throw new IOException("zip entry outside target dir: " + szName);
                }
                if (zipEntry.isDirectory()) {
                    // strip the trailing separator to get the folder name
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(dirPath + File.separator + szName);
                    folder.mkdirs();
                } else {
                    File file = new File(dirPath + File.separator + szName);
                    // Zip entry names use "/", and Android's separator is "/". For example,
                    // "img/a/b.png" splits to ["img","a","b.png"], and the loop creates img and
                    // then img/a, skipping the last element, which is the file name.
                    String fileName[] = szName.split(File.separator);
                    File file2 = new File(dirPath);
                    for (int i = 0; i < fileName.length - 1; i++) {
                        File temp = new File(file2, fileName[i]);
                        file2 = temp;
                        if (!temp.exists()) {
                            temp.mkdir();
                        }
                    }
                    file.createNewFile();
                    //继续流的输出
                    outputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // Returns -1 at the end of the current entry, not of the archive, so this
                        // loop copies exactly one entry.
                        int output = inZip.read(buffer);
                        if (output == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, output);
                    }
                    outputStream.flush();
                    outputStream.close();
                }
                Logger.debug("zip unfold" + ":" + szName + "done");
            }
            success = true;
        } catch (Exception e) {
            success = false;
        } finally {
            // close the file stream
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inZip != null) {
                try {
                    inZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }
}
