/*
 * Implements the FileUtil contract with plain java.io and java.util.zip: existence checks,
 * recursive delete, object serialization, byte reads and writes, MD5 hashing, copying, folder
 * filtering, gzip/zip packing and zip extraction. Most operations come as a synchronous method
 * that returns a boolean, array, object, code or Exception, plus an asynchronous overload. That
 * overload wraps the same work in a FutureTask and hands it with the caller's IResult to
 * FutureTaskRunner.runTaskAndNotify. Every method first asks PatchProxy.proxy; if that result is
 * supported, it is returned and the body is skipped. Failures come back as values, not thrown
 * exceptions.
 */
package app.file.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.ZLog;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.FileUtil;
import com.ralsavex.module.coreutils.interf.IFilter;
import com.ralsavex.module.coreutils.interf.IResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import static com.ralsavex.module.coreutils.impl.UtilExport.APP;
import static com.ralsavex.module.coreutils.impl.UtilExport.STRING;

/**
 * Desc: 文件相关工具类
 */
public final class FileUtilImpl implements FileUtil {
    /**
     * Static and public, so it is assigned from outside this class; every PatchProxy.proxy call
     * below, including the one in the anonymous listener of saveObj, reads this one field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean isFileExist(String path) {
        // The proxy gets the argument array, the target instance, the shared redirect field, an id
        // that differs for each method in this class, and the parameter and return types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55376
                                , new Class[]{String.class}
                                , boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null or empty path gives false before any File object is built.
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        // Only a normal file counts, so an existing directory at the path also returns false.
        return file.isFile() && file.exists();
    }

    @Override
    public void deleteFileOrDir(File file, IResult<Boolean> callback) {
        // The Boolean from deleteFileOrDirSys is produced inside a FutureTask and delivered
        // through the callback by FutureTaskRunner, so this method itself returns nothing.
        if (PatchProxy.proxy(new Object[]{file, null}, this, changeQuickRedirect, false, 55365, new Class[]{File.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Boolean> futureTask = new FutureTask<Boolean>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return deleteFileOrDirSys(file);
            }
        });
        FutureTaskRunner.runTaskAndNotify(futureTask, callback);
    }

    @Override
    public boolean deleteFileOrDirSys(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55366
                                , new Class[]{File.class}
                                , boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null file is reported as a failed delete rather than throwing.
        if (file == null) {
            return false;
        }
        // 删除文件
        if (file.isFile()) {
            // A plain file is removed directly and File.delete's own result is returned.
            return file.delete();
        }
        try {
            // A path that does not exist, or is neither a file nor a folder, falls through to the
            // final false.
            if (file.exists() && file.isDirectory()) {// 判断是否是文件夹
                File[] files = file.listFiles();
                // listFiles gives null when the folder cannot be listed; both null and an empty
                // listing delete the folder itself and return true.
                if (files == null || files.length == 0) {
                    file.delete();
                    return true;
                }
                // Subfolders recurse first; the first one that cannot be fully removed stops the
                // loop with false, leaving any later children in place, while plain children are
                // deleted without checking the result.
                for (int i = 0; i < files.length; i++) {
                    File childFile = files[i];
                    if (childFile.isDirectory()) {
                        // 递归删除参数列表里面删除不不成功的, 那就不再处理, 返回false
                        if (!deleteFileOrDirSys(childFile)) {
                            return false;
                        }
                    } else {
                        childFile.delete();
                    }
                }
                // The folder is listed again after the loop; only when nothing is left is the
                // folder deleted and true returned, otherwise control reaches the false at the
                // end.
                File[] files1 = file.listFiles();
                if (files1 == null || files1.length == 0) {
                    file.delete();
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException while listing, is printed and the method
            // returns false.
            e.printStackTrace();
        }
        return false;
    }

    @Nullable
    @Override
    public Object readObjSync(String fileName) {
        // The Object return type lets the proxy result pass back unchanged, with no cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 55362, new Class[]{String.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // A null or empty name gives null without touching the disk.
        if(UtilExport.STRING.isNullOrEmpty(fileName,false)) {
            return null;
        }
        File file = new File(fileName);
        // A missing path or a folder also gives null; only an existing non-directory is opened.
        if (file.exists() && (!file.isDirectory())) {
            ObjectInputStream ois = null;
            try {
                // The file must hold a Java-serialized object as saveObjSync writes it; only the
                // first object in the stream is read.
                ois = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
                Object obj = ois.readObject();
                return obj;
            } catch (Exception e) {
                // Any failure, including an unknown class or a corrupt stream, is printed and
                // turned into null.
                e.printStackTrace();
                return null;
            } finally {
                // closeStream accepts a null ois, which is what it holds when the
                // ObjectInputStream constructor itself threw.
                closeStream(ois);
            }
        } else {
            return null;
        }
    }

    @Override
    public <T> void readFileToObj(String fileName, IResult<T> callback) {
        // The object is read by readObjSync inside a FutureTask and cast to the caller's T.
        if (PatchProxy.proxy(new Object[]{fileName, callback}, this, changeQuickRedirect, false, 55361, new Class[]{String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<T> futureTask = new FutureTask<>(new Callable<T>() {
            @Override
            public T call() throws Exception {
                T obj = null;
                try {
                    // Because T is erased, this cast does not check the type at runtime; the
                    // object reaches the callback as it was read.
                    obj = (T) readObjSync(fileName);
                } catch (Exception e) {
                    // Exceptions from the read become a null result for the callback, the same
                    // value a missing file gives.
                    return null;
                }
                return obj;
            }
        });
        FutureTaskRunner.runTaskAndNotify(futureTask, callback);
    }

    @Override
    public void saveObjToFile(Serializable object, String saveFileName, IResult<Boolean> callback) {
        if (PatchProxy.proxy(new Object[]{object, saveFileName, callback}, this, changeQuickRedirect, false, 55360, new Class[]{Serializable.class, String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The save runs through saveObjSync inside a FutureTask, and its Boolean reaches the
        // callback via FutureTaskRunner.
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return saveObjSync(object, saveFileName);
            }
        });
        FutureTaskRunner.runTaskAndNotify(futureTask, callback);
    }

    private boolean saveObjSync(Serializable object, String saveFileName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object, saveFileName}, this, changeQuickRedirect, false, 55363, new Class[]{Serializable.class, String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean isSuccess = false;
        // A null object or an empty file name returns false before any folder or file is created.
        if (object == null
                || STRING.isNullOrEmpty(saveFileName, false)) {
            return isSuccess;
        }
        ObjectOutputStream oos = null;
        try {
            File file = new File(saveFileName);
            // ensureParentDir creates every missing ancestor with mkdirs; its result is not used
            // here, the parent check below tests the folder again.
            ensureParentDir(file);
            // An existing folder at the target path is left alone and the method reports false.
            if (file.exists() && file.isDirectory()) {
                // 目前不处理文件夹
                return isSuccess;
            }
            boolean isCreateParentOk = true;
            File parentFile = new File(file.getParent());
            // Only when the parent is still missing is a single-level mkdir tried, and its failure
            // skips the write.
            if (!parentFile.exists()) {
                isCreateParentOk = parentFile.mkdir();
            }
            boolean isCreateFileOk = true;
            if (isCreateParentOk) {
                // createNewFile is only tried for a missing file; an existing file is overwritten
                // because the FileOutputStream below opens without append.
                if (!file.exists()) {
                    isCreateFileOk = file.createNewFile();
                }
                if (isCreateFileOk) {
                    oos = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(saveFileName)));
                    oos.writeObject(object);
                    // flush pushes the buffered serialized bytes to the file before success is
                    // recorded; the finally block then closes the stream.
                    oos.flush();
                    isSuccess = true;// 执行到这里, 那标志着写入数据成功
                }
            }

        } catch (IOException e) {
            // Only IOException is caught here, and the flag stays false when it is.
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    @Override
    @Nullable
    public void saveObj(@NonNull Serializable object, IResult<String> callback) {
        // The callback gets a String path instead of the Boolean, so this method builds its own
        // listener around saveObjToFile.
        if (PatchProxy.proxy(new Object[]{object, callback}, this, changeQuickRedirect, false, 55364, new Class[]{Serializable.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        String fileTypeName = "default";
        // The name is the inner cache folder, a "default" subfolder, then System.nanoTime()
        // followed by the object's hashCode as text, e.g. nanoTime 123456 and hashCode 42 give
        // .../default/12345642; the numbers are joined, not added.
        final String path = APP.getAppInnerCache() + File.separator + fileTypeName + File.separator + System.nanoTime() + object.hashCode();
        saveObjToFile(object, path, new IResult<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                // Two proxy checks with separate ids guard the completion handler; each passes
                // this anonymous listener as the target and reads the outer class's redirect
                // field.
                if (PatchProxy.proxy(new Object[]{result}, this
                        , changeQuickRedirect, false, 55399
                        , new Class[]{Boolean.class}, void.class).isSupported) {
                    return;
                }
                if(PatchProxy.proxy(new Object[]{result}
                        , this, changeQuickRedirect, false, 55398
                        , new Class[]{Boolean.class}, void.class).isSupported) {
                    return;
                }
                // Without a caller callback nothing more happens, not even the fallback save.
                if (callback == null) {
                    return;
                }
                // On success the caller gets the inner-cache path that was just written.
                if (result) {
                    callback.onComplete(path);
                } else {// 保存失败, 改用外置缓存目录再保存一次
                    // 删除原来生成的失败文件
                    new File(path).delete();
                    String fileTypeName = "default";
                    // Same naming under the external cache folder; the fresh nanoTime makes this
                    // name differ from the first one.
                    final String path = APP.getAppExtendCache() + File.separator + fileTypeName + File.separator + System.nanoTime() + object.hashCode();
                    IResult<Boolean> callbackTemp = new IResult<Boolean>() {
                        @Override
                        public void onComplete(Boolean result) {
                            // The second attempt's outcome is final: the path on success, an empty
                            // string on failure, with no further retry.
                            if(result) {
                                callback.onComplete(path);
                            } else {
                                callback.onComplete("");
                            }
                        }
                    };
                    saveObjToFile(object, path, callbackTemp);
                }
            }
        });
    }

    @Override
    public boolean createParentDir(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55378
                                , new Class[]{File.class}
                                , boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null file gives false.
        if (file == null) {
            return false;
        }
        boolean isOperationOk = true;
        // A file that already exists is taken as having its parent, so true comes back with no
        // further checks.
        if (!file.exists()) {
            // Precondition: the path must include a parent, since getParentFile returns null for a
            // bare name such as "a.txt".
            File parent = file.getParentFile();
            if (!parent.exists()) {
                // mkdirs creates all missing ancestors, and its result becomes the return value.
                isOperationOk = parent.mkdirs();
            }
        }
        return isOperationOk;
    }

    @Override
    public boolean createNewFileAndParentDir(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55374
                                , new Class[]{File.class}
                                , boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean isOperationOk = false;
        // Parent creation comes first; the file itself is only tried when that worked.
        isOperationOk = createParentDir(file);
        // An existing file is left untouched and the parent step's true is returned.
        if (isOperationOk && !file.exists()) {
            try {
                isOperationOk = file.createNewFile();
            } catch (IOException e) {
                // An IOException from createNewFile is printed and reported as false.
                isOperationOk = false;
                e.printStackTrace();
            }
        }
        ZLog.debug("FileUtil --> createNewFileAndParentDir file = " + file + ", isCreateNewFileOk = " + isOperationOk);
        return isOperationOk;
    }

    @Override
    public void createParentDir(@NonNull File file, IResult<Boolean> result) {
        if (PatchProxy.proxy(new Object[]{file, result}, this, changeQuickRedirect, false, 55367, new Class[]{File.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The task calls the private ensureParentDir, whose checks match the public synchronous
        // createParentDir.
        FutureTask<Boolean> task = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return ensureParentDir(file);
            }
        });
        FutureTaskRunner.runTaskAndNotify(task, result);
    }

    @Override
    public void writeBytesToFile(final File file, final byte[] data, final boolean isAppend, IResult<Boolean> callback) {
        // The boolean flag goes into the proxy argument array as a Byte of 1 or 0, while the
        // declared parameter type stays boolean.class.
        if (PatchProxy.proxy(new Object[]{file, data, new Byte(isAppend ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 55372, new Class[]{File.class, byte[].class, boolean.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Boolean> task = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The Boolean from writeBytesToFileSync is what FutureTaskRunner hands to the
                // callback.
                return writeBytesToFileSync(file, data, isAppend);
            }
        });
        FutureTaskRunner.runTaskAndNotify(task, callback);
    }

    @Override
    public boolean writeBytesToFileSync(File file, byte[] data, boolean isAppend) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file, data, new Byte(isAppend ? (byte) 1 : (byte) 0)}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55373
                                , new Class[]{File.class, byte[].class, boolean.class}
                                , boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        BufferedOutputStream bos = null;
        BufferedInputStream  bis = null;
        ByteArrayInputStream bais = null;
        boolean isOperationOk = false;
        // One 8 KB size serves the output buffer, the input buffer and the copy array.
        int bases = 8 * 1024;
        try {
            int totalWriteByteCount;
            int writeByteCount;
            // A missing file is created with its parents first; if that fails the file still does
            // not exist and nothing is written.
            if (!file.exists()) createNewFileAndParentDir(file);
            if (file.exists()) {
                // isAppend picks between adding to the end of the existing content and truncating
                // it.
                bos = new BufferedOutputStream(new FileOutputStream(file, isAppend), bases);
                bais = new ByteArrayInputStream(data);
                bis = new BufferedInputStream(bais, bases);
                byte[] buffer = new byte[bases];
                totalWriteByteCount = 0;
                // 设置输出文件的内容
                while ((writeByteCount = bis.read(buffer, 0, bases)) != -1) {
                    bos.write(buffer, 0, writeByteCount);
                    totalWriteByteCount += writeByteCount;
                }
                // flush moves the last buffered chunk to the file before the stream is closed.
                bos.flush();
            } else {
                // When the file could not be created the total stays 0.
                totalWriteByteCount = 0;
            }
            // Success means every byte of data was copied; with no file, only an empty array
            // counts as success, since 0 equals 0.
            isOperationOk = data.length == totalWriteByteCount;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Output is closed first so its buffer reaches the file before the inputs are
                // released; an exception from one close skips the ones after it.
                if (bos != null) bos.close();
                if(bis != null) bis.close();
                if (bais != null) bais.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The log line guards against a null data array when printing its length.
        ZLog.debug("FileUtil --> writeBytesToFileSync file = " + file + ", bytes.length = " + (data != null ? data.length : 0) + ", isAppend = " + isAppend + ",isWriteOk = " + isOperationOk);
        return isOperationOk;
    }

    @Override
    public File getFile(String path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55369
                                , new Class[]{String.class}
                                , File.class);
        if(proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        // A null path makes the File constructor throw NullPointerException; no existence check is
        // made, so a File for a missing path is returned too.
        File file = new File(path);
        return file;
    }

    @Override
    public void readFileToBytes(@NonNull File file, IResult<byte[]> callback) {
        if (PatchProxy.proxy(new Object[]{file, callback}, this, changeQuickRedirect, false, 55370, new Class[]{File.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The read runs through readFileBytes inside a FutureTask and the array, or null, reaches
        // the callback.
        FutureTask<byte[]> task = new FutureTask<>(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return readFileBytes(file);
            }
        });
        FutureTaskRunner.runTaskAndNotify(task, callback);
    }

    @Override
    public byte[] readFileToBytesSync(@NonNull File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55371
                                , new Class[]{File.class}
                                , byte[].class);
        if(proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        // The same readFileBytes drives both the synchronous and asynchronous reads.
        return readFileBytes(file);
    }

    /**
     * 这个方法不能对大文件使用, 如果需要，可以在另外一个线程处理这个数据，不断读取到内存执行相关操作完成后在读取其它数据
     */
    private byte[] readFileBytes(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55375
                                , new Class[]{File.class}
                                , byte[].class);
        if(proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        // A null file gives an empty array, while a missing file gives null further down, so
        // callers must handle both.
        if (file == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bos = null;
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bis = null;
        byte[] data = null;
        if (file.exists()) {
            try {
                // The whole file is copied into memory in 8 KB reads through a buffered wrapper
                // around a ByteArrayOutputStream.
                bis = new BufferedInputStream(new FileInputStream(file), 8 * 1024);
                bos = new ByteArrayOutputStream();
                bufferedOutputStream = new BufferedOutputStream(bos, 8 * 1024);
                byte[] buffer = new byte[8 * 1024];
                int offset = 0;
                while ((offset = bis.read(buffer, 0, buffer.length)) != -1) {
                    bufferedOutputStream.write(buffer, 0, offset);
                }
                // flush must come before toByteArray, otherwise up to 8 KB still held in the
                // wrapper would be missing from the result.
                bufferedOutputStream.flush();
                data = bos.toByteArray();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    // The wrapper closes before the byte stream it wraps, then the file input; an
                    // exception from one close skips the rest.
                    if (bufferedOutputStream != null) bufferedOutputStream.close();
                    if (bos != null) bos.close();
                    if (bis != null) bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    @Override
    public String getMD5(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55379
                                , new Class[]{File.class}
                                , String.class);
        if(proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String signature = null;
        FileInputStream fis = null;
        MessageDigest md = null;
        try {
            // If MD5 is not available the method returns null without opening the file.
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (md != null) {
            try {
                // A null or missing file throws here, is logged through ZLog.traceError and leaves
                // the signature null.
                fis = new FileInputStream(file);
                byte[] buffer = new byte[8 * 1024];
                int length;
                // The file is streamed into the digest in 8 KB reads, so its size does not affect
                // memory use.
                while ((length = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, length);
                }
                // The 16-byte digest is turned into text by STRING.bytesToHexString.
                signature = STRING.bytesToHexString(md.digest());
            } catch (Exception e) {
                ZLog.traceError("FileUtil --> getFileMD5", e);
            } finally {
                closeStream(fis);
            }
        }
        return signature;
    }

    @Override
    public void zip(final String filesPath, final String targetFileWithPath, IResult<Exception> callback) {
        if (PatchProxy.proxy(new Object[]{filesPath, targetFileWithPath, callback}, this, changeQuickRedirect, false, 55386, new Class[]{String.class, String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback receives null when compression worked, or the Exception that stopped it.
        FutureTask<Exception> task = new FutureTask<>(new Callable<Exception>() {
            @Override
            public Exception call() throws Exception {
                return zipToFileSync(filesPath, targetFileWithPath);
            }
        });
        FutureTaskRunner.runTaskAndNotify(task, callback);
    }

    /**
     * 注意，此方法可能会很耗时，注意线程使用
     *
     * @param filesPath 压缩的文件或文件夹路径
     * @return null 压缩正常，否则返回异常
     */
    private Exception zipToFileSync(String filesPath, String targetFileWithPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filesPath, targetFileWithPath}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55387
                                , new Class[]{String.class, String.class}
                                , Exception.class);
        if(proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        Exception ex = null;
        try {
            // An empty source or target is reported as a returned IllegalArgumentException, not
            // thrown.
            if (STRING.isNullOrEmpty(filesPath, false)
                    || STRING.isNullOrEmpty(targetFileWithPath, false)) {
                ex = new IllegalArgumentException("文件路径为空");
                return ex;
            }
            File file = new File(filesPath);
            // A missing source is reported the same way, before any target file is created.
            if (!file.exists()) {
                ex = new IllegalArgumentException("源文件不存在");
                return ex;
            }
            // A single file is gzip-compressed rather than zipped, so a folder yields a zip
            // archive and a file yields a gzip stream.
            if (file.isFile()) {// 对文件处理
                ex = gzipFile(filesPath, targetFileWithPath);
            } else {// 对文件夹处理
                ex = zipDirToFile(filesPath, targetFileWithPath);
            }
        } catch (Exception e) {
            // Anything unexpected, including a RuntimeException from either helper, is also
            // returned rather than thrown.
            ex = e;
        }
        return ex;
    }

    private Exception zipDirToFile(String filesPath, String targetFileWithPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filesPath, targetFileWithPath}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55388
                                , new Class[]{String.class, String.class}
                                , Exception.class);
        if(proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        Exception rest = null;
        ZipOutputStream zos = null;
        FileOutputStream fos = null;
        try {
            File targetFile = new File(targetFileWithPath);
            // The target file is created when missing but its folder is not, so the target's
            // folder must already exist.
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            fos = new FileOutputStream(targetFile);
            // The CRC32 stream sits between the zip stream and the file; its checksum is not read
            // anywhere here.
            zos = new ZipOutputStream(new CheckedOutputStream(fos, new CRC32()));
            // Recursion starts from an empty entry name; each folder level adds a slash-terminated
            // folder entry, and its children's names are built from it.
            addToZip(zos, "", new File(filesPath));
        } catch (Exception e) {
            rest = e;
        } finally {
            // zos is closed before fos so the archive's trailing data is written before the file
            // handle goes.
            closeStream(zos);
            closeStream(fos);
        }
        return rest;
    }

    /**
     * 对文件夹进行压缩
     */
    private void addToZip(ZipOutputStream zos, String zipFileName, File filesPath) throws Exception {
        // Exceptions are not caught here; they propagate up to zipDirToFile, which returns them.
        if (PatchProxy.proxy(new Object[]{zos, zipFileName, filesPath}, this, changeQuickRedirect, false, 55383, new Class[]{ZipOutputStream.class, String.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-directory becomes one entry holding the file's bytes, copied in 1 KB chunks.
        if (!filesPath.isDirectory()) { // check if folder
            ZipEntry ze = new ZipEntry(zipFileName);
            zos.putNextEntry(ze);
            FileInputStream in = new FileInputStream(filesPath);
            try {
                int len;
                byte[] buffer = new byte[1024];
                while ((len = in.read(buffer)) != -1) {
                    zos.write(buffer, 0, len);
                }
                zos.flush();
            } finally {
                // The input file is closed even when the copy throws.
                in.close();
            }
        } else {
            File[] files = filesPath.listFiles();
            // The folder entry is written before its children, so an empty folder still appears in
            // the archive and contents follow their folder depth-first.
            String str = StringUtils2.concatTwo(zipFileName, "/");
            ZipEntry entry = new ZipEntry(str);
            zos.putNextEntry(entry);
            for (File file : files) {
                addToZip(zos, StringUtils2.newBuilderWithString(str).append(file.getName()).toString(), file);
            }
        }
    }

    @Override
    public void unZipFile(String zipFilePath, String targetFileDir, IResult<Exception> callback) {
        if (PatchProxy.proxy(new Object[]{zipFilePath, targetFileDir, callback}, this, changeQuickRedirect, false, 55380, new Class[]{String.class, String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback receives null when every entry was extracted, or the first Exception met.
        FutureTask<Exception> task = new FutureTask<>(new Callable<Exception>() {
            @Override
            public Exception call() throws Exception {
                return unzipToDir(zipFilePath, targetFileDir);
            }
        });
        FutureTaskRunner.runTaskAndNotify(task, callback);
    }

    @Override
    public Exception unZipFileSync(String zipFilePath, String targetFileDir) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{zipFilePath, targetFileDir}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55381
                                , new Class[]{String.class, String.class}
                                , Exception.class);
        if(proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        // Same extraction as the asynchronous unZipFile, but run on the caller's thread with the
        // Exception returned.
        return unzipToDir(zipFilePath, targetFileDir);
    }

    /**
     * 解压缩一个文件
     *
     * @param zipFilePath 压缩文件路径
     * @param targetFileDir      解压缩到的文件路径
     */
    @SuppressWarnings("rawtypes")
    private Exception unzipToDir(String zipFilePath, String targetFileDir) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{zipFilePath, targetFileDir}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55382
                                , new Class[]{String.class, String.class}
                                , Exception.class);
        if(proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        try {
            File targetFileDirF = new File(targetFileDir);
            // The target folder is created with its parents when missing; if the path exists as a
            // file, an IOException is returned.
            if (!targetFileDirF.exists()) {
                targetFileDirF.mkdirs();
            }
            if (!targetFileDirF.isDirectory()) {
                return new IOException("NEED A DIRECTORY TO UNZIP");
            }
            // The canonical path with a trailing separator is the prefix for the containment test;
            // without the separator, a sibling such as /data/out2 would match the prefix
            // /data/out.
            String targetDirCanonical = targetFileDirF.getCanonicalPath();
            String targetDirPrefix = targetDirCanonical.endsWith(File.separator)
                    ? targetDirCanonical : targetDirCanonical + File.separator;
            ZipFile zipFile = new ZipFile(zipFilePath);
            Enumeration entries = zipFile.entries();
            Exception entryError = null;
            // Each entry has its own try, so one bad entry does not stop the rest; only the first
            // entry error is kept and returned after the loop.
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipEntryName = entry.getName();
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = zipFile.getInputStream(entry);
                    // The output path joins the raw target folder and the entry name, then
                    // replaces each '*' with '/'.
                    String outPath = (targetFileDir + File.separator + zipEntryName).replaceAll("\\*", "/");
                    File file = new File(outPath);
                    // 只允许写入到解压目录之内
                    String fileCanonical = file.getCanonicalPath();
                    // Entries whose canonical path lies outside the target prefix are skipped; for
                    // example, an entry named ../x resolves above the target and is not written.
                    if (!fileCanonical.startsWith(targetDirPrefix)) {
                        continue;
                    }
                    // 判断文件全路径是否为文件夹
                    if (entry.isDirectory()) {
                        // Directory entries are created here, along with any missing parents.
                        file.mkdirs();
                    }
                    // Any path that is now a folder, whether just made or already present, is
                    // skipped, so a file entry never replaces a folder.
                    if (file.isDirectory()) {
                        continue;
                    }
                    //保存该文件
                    ensureParentDir(file);
                    out = new FileOutputStream(outPath);
                    byte[] buf1 = new byte[1024];
                    int len;
                    // The copy stops when read returns -1 at the end of the entry.
                    while ((len = in.read(buf1)) > 0) {
                        out.write(buf1, 0, len);
                    }
                    // These streams are closed again by closeStream in the finally block.
                    in.close();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (entryError == null) {
                        entryError = e;
                    }
                } finally {
                    closeStream(in);
                    closeStream(out);
                }
            }
            // The archive is closed once after all entries have been tried.
            zipFile.close();
            ZLog.debug("FileUtil --> 解压完毕");
            // Returns null when every entry succeeded or was skipped.
            return entryError;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    public void closeStream(Closeable stream) {
        if (PatchProxy.proxy(new Object[]{stream}
                , this, changeQuickRedirect, false, 55385
                , new Class[]{Closeable.class}, void.class).isSupported) {
            return;
        }
        // A null stream is ignored, so finally blocks can pass streams that were never opened.
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            // Close errors are printed, never thrown, so one failing close does not stop the
            // closes after it.
            e.printStackTrace();
        }
    }

    @Override
    public int copyFileToFile(String oldFilePath, String newFilePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{oldFilePath, newFilePath}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55377
                                , new Class[]{String.class, String.class}
                                , int.class);
        if(proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Result codes: 0 copied, -1 empty source, -2 empty target, -3 no source file, 1 target
        // already present, -4 parent folder failed, -5 copy error.
        int opCode = 0;
        if (STRING.isNullOrEmpty(oldFilePath,false)) {
            opCode = -1;
            return opCode;
        }

        if (TextUtils.isEmpty(newFilePath)) {
            opCode = -2;
            return opCode;
        }

        // isFileExist needs a normal file, so a source folder also gives -3.
        if (!isFileExist(oldFilePath)) {
            // 源文件不存在
            opCode = -3;
            return opCode;
        }

        // An existing target file is never overwritten; a folder at the target is not caught here
        // and fails later with -5.
        if (isFileExist(newFilePath)) {
            // 目标文件已存在
            opCode = 1;
            return opCode;
        }

        // 确保目标文件的父文件夹存在
        boolean isCreateDirOk  = createParentDir(new File(newFilePath));
        if (!isCreateDirOk) {
            opCode = -4;
            return opCode;
        }
        FileInputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(oldFilePath);
            outputStream = new FileOutputStream(newFilePath);
            byte[] bytes = new byte[1024];
            int byteCount = 0;
            // The loop ends when read returns -1; these streams return at least one byte until the
            // end of the file.
            while ((byteCount = inputStream.read(bytes)) > 0) {
                // 字节数从流中读取并写入字节缓冲区
                outputStream.write(bytes, 0, byteCount);
            }
        } catch (Exception e) {
            // The finally closes still run before -5 is returned, and a partly written target
            // stays on disk.
            opCode = -5;
            return opCode;
        } finally {
            closeStream(inputStream);
            closeStream(outputStream);
        }
        return opCode;
    }

    @Override
    @NonNull
    public ArrayList<String> filterFile(String dirPath, IFilter<File> filter, boolean isRecursive) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dirPath, filter, new Byte(isRecursive ? (byte) 1 : (byte)0)}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55389
                                , new Class[]{String.class, IFilter.class, boolean.class}
                                , ArrayList.class);
        if(proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        // A null dirPath gives an empty list, as does a path that list cannot read.
        if (dirPath != null) {
            // list returns bare names, so results hold names only, e.g. dir/a/b.txt is reported as
            // "b.txt" without its folder.
            String[] file_names = new File(dirPath).list();
            if (file_names == null) {
                return new ArrayList<>();
            }
            ArrayList<String> totalESStrings = new ArrayList<>();
            for (final String file_name : file_names) {
                File file = new File(dirPath, file_name);
                // The filter sees every entry, folders included, and must be non-null whenever the
                // folder has entries.
                if (filter.filter(file)) {
                    totalESStrings.add(file_name);
                }
                // Recursion follows every subfolder whether or not the filter accepted it, and a
                // subfolder's matches follow its own name in the list.
                if (isRecursive && file.isDirectory()) {
                    totalESStrings.addAll(filterFile(file.getPath(), filter, true));
                }
            }
            return totalESStrings;
        }
        return new ArrayList<>();
    }

    /**
     * 确保文件所在的父文件夹存在
     */
    private boolean ensureParentDir(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55368
                                , new Class[]{File.class}
                                , boolean.class);
        if(proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean isCreateDirOk = true;
        // A null file reports false without throwing.
        if (file == null) {
            isCreateDirOk = false;
            return isCreateDirOk;
        }
        // An existing file is taken as having its parent, so true comes back with no further
        // checks.
        if (!file.exists()) {
            // Precondition: the path must include a parent, since getParentFile returns null for a
            // bare name.
            File parentDir = file.getParentFile();
            if (!parentDir.exists()) {
                // mkdirs creates all missing ancestors, and its result is the value returned.
                isCreateDirOk = parentDir.mkdirs();
            }
        }
        return isCreateDirOk;
    }

    private Exception gzipFile(String filesPath, String targetFileWithPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filesPath, targetFileWithPath}
                                , this
                                , changeQuickRedirect
                                , false
                                , 55384
                                , new Class[]{String.class, String.class}
                                , Exception.class);
        if(proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        Exception rest = null;
        File targetFile = new File(targetFileWithPath);
        // The target is created only when missing; if creating it fails, that exception is
        // returned before any stream opens.
        if (!targetFile.exists()) {
            try {
                targetFile.createNewFile();
            } catch (Exception e) {
                rest = e;
                return rest;
            }
        }
        GZIPOutputStream gos = null;
        FileInputStream fis = null;
        try {
            // The stream truncates any existing target and writes one gzip member holding the
            // source bytes; no entry name is stored.
            gos = new GZIPOutputStream(new FileOutputStream(targetFileWithPath));
            fis = new FileInputStream(filesPath);
            byte[] buffer = new byte[1024];
            int len;
            // The source is copied into the gzip stream in 1 KB reads.
            while ((len = fis.read(buffer)) != -1) {
                gos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            rest = e;
        } finally {
            // gos is closed first so the gzip trailer is written; errors while closing are printed
            // by closeStream, not returned.
            closeStream(gos);
            closeStream(fis);
        }
        return rest;
    }
}
