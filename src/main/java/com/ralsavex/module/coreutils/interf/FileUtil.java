package com.ralsavex.module.coreutils.interf;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * File helpers. The methods taking an IResult run in the background and hand their result to it;
 * the others run on the calling thread. UtilExport.FILE holds the shared instance.
 */
public interface FileUtil {

    boolean isFileExist(String path);

    void deleteFileOrDir(File file, IResult<Boolean> callback);

    boolean deleteFileOrDirSys(File file);

    Object readObjSync(String fileName);

    <T> void readFileToObj(String fileName, IResult<T> callback);

    void saveObjToFile(Serializable object, String saveFileName, IResult<Boolean> callback);

    /** Saves the object to a new file and hands its path (null on failure) to the callback. */
    void saveObj(@NonNull Serializable object, IResult<String> callback);

    boolean createParentDir(File file);

    boolean createNewFileAndParentDir(File file);

    void createParentDir(@NonNull File file, IResult<Boolean> result);

    void writeBytesToFile(File file, byte[] data, boolean isAppend, IResult<Boolean> callback);

    boolean writeBytesToFileSync(File file, byte[] data, boolean isAppend);

    File getFile(String path);

    void readFileToBytes(@NonNull File file, IResult<byte[]> callback);

    byte[] readFileToBytesSync(@NonNull File file);

    String getMD5(File file);

    void zip(String filesPath, String targetFileWithPath, IResult<Exception> callback);

    void unZipFile(String zipFilePath, String targetFileDir, IResult<Exception> callback);

    Exception unZipFileSync(String zipFilePath, String targetFileDir);

    void closeStream(Closeable stream);

    int copyFileToFile(String oldFilePath, String newFilePath);

    @NonNull
    ArrayList<String> filterFile(String dirPath, IFilter<File> filter, boolean isRecursive);
}
