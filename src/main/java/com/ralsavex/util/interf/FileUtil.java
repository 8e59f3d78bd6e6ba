package com.ralsavex.util.interf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 与 {@link File} 相关的类封装
 */
@Deprecated
public interface FileUtil {

    /**
     * 根据路径创建文件
     * @param path 文件目录
     * @return 是否创建成功
     */
    boolean createNewFileAndParentDir(File path);

    /**
     * 创建一个路径所依赖的文件夹
     * @param path 文件路径
     * @return 是否创建成功
     */
    boolean createParentDir(File path);

    /**
     * 创建一个路径所依赖的文件夹
     * @param path 文件路径
     * @param callBack 是否创建了目录
     */
    void createParentDir(@NonNull File path, IResult<Boolean> callBack);

    /**
     * Callback form of writeBytesToFileSync; the outcome arrives through callBack instead of as a
     * return value.
     */
    void writeBytesToFile(File file, byte[] source, boolean tagSerialDo, IResult<Boolean> callBack);

    boolean writeBytesToFileSync(File file, byte[] source, boolean tagSerialDo);

    /**
     * sign is final, as is callBack.
     */
    void saveObjToFile(Serializable serializable, final String sign, final IResult<Boolean> callBack);

    @Nullable
    Object readObjSync(String path);

    <T> void readFileToObj(final String path, final IResult<T> callBack);

    @Nullable
    void saveObj(@NonNull Serializable object, IResult<String> result);

    /**
     * Returns an int rather than a boolean.
     */
    int copyFileToFile(String source, String target);

    void deleteFileOrDir(@NonNull File path, IResult<Boolean> callBack);

    /**
     * Returns a boolean directly, while deleteFileOrDir reports through callBack.
     */
    boolean deleteFileOrDirSys(File path);

    /**
     * Deletes the file or directory now, as deleteFileOrDirSys does.
     */
    default boolean deleteFile(File path) {
        return deleteFileOrDirSys(path);
    }

    /**
     * Creates the file and its missing parent directories, as createNewFileAndParentDir does.
     */
    default boolean createFile(File path) {
        return createNewFileAndParentDir(path);
    }

    @NonNull
    ArrayList<String> filterFile(String path, IFilter<File> filter, boolean needLoop);

    void readFileToBytes(@NonNull File path, IResult<byte[]> callBack);

    /**
     * Synchronous counterpart of readFileToBytes; path must be non-null.
     */
    byte[] readFileToBytesSync(@NonNull File path);

    String getMD5(File target);

    void zip(String sourceFileName, final String zipName, final IResult<Exception> callback);

    void unZipFile(String zipFileString, final String outPathString, final IResult<Exception> callback);

    /**
     * Returns an Exception, the same type the callback form unZipFile hands to its callback.
     */
    Exception unZipFileSync(String zipFile, final String desPath);


    /**
     * 判断指定的路径是否存在
     *
     * @param path 文件路径
     * @return true 文件存在 false 文件不存在
     */
    boolean isFileExist(String path);

    File getFile(String path);

    /**
     * closeable is a Closeable.
     */
    void closeStream(Closeable closeable);
}
