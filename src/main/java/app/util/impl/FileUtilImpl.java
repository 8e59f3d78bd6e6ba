/*
 * Implements FileUtil with file and folder helpers: making parent folders, copying, deleting
 * trees, MD5 hashing, reading and writing bytes, Java serialization of objects, gzip and zip
 * compression, and zip extraction. Most methods that take an IResult build a FutureTask around a
 * blocking member of this class and hand it, with the callback, to FutureRunner.runAndDeliver; the
 * task's result type is what the callback receives. Each method, and most anonymous callables,
 * first asks PatchProxy.proxy whether a redirect in a changeQuickRedirect slot supports the call,
 * and if so returns that result instead of running its own body. Failures mostly come back as
 * values (false, null, negative codes, a returned Exception) rather than as thrown exceptions.
 */
package app.util.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.util.interf.FileUtil;
import com.ralsavex.util.interf.IFilter;
import com.ralsavex.util.interf.IResult;

import app.log.ZLog;
import app.util.text.StringUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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

/**
 * Marked deprecated and holds no instance state. Besides the FileUtil methods it exposes public
 * final helpers (readBytes, ensureParentDir, gzipFile, zipDir, addToZip, unzip), which the
 * interface methods below call.
 */
@Deprecated
public final class FileUtilImpl implements FileUtil {
    /**
     * Static redirect slot consulted by every PatchProxy.proxy call on this class; a call whose
     * proxy result is not isSupported runs its own body. Each anonymous callable declares a slot
     * of the same name, which shadows this one inside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Creates the missing parent folders of file through ensureParentDir inside a FutureTask and
     * delivers the Boolean to result; the value is also true when file or its parent already
     * exists.
     */
    @Override
    public void createParentDir(@NonNull final File file, final IResult<Boolean> result) {
        // When a redirect takes over, the method returns without building the task, so this code
        // never invokes result.
        if (PatchProxy.proxy(new Object[]{file, result}, this, changeQuickRedirect, false, 93526, new Class[]{File.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public Boolean call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93563, new Class[0], Boolean.class);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // preRunMethod and sufRunMethod bracket the real work for the instrumentation;
                // they are kept paired on every return path, as in readFileToObj's catch branch.
                NBSRunnableInstrumentation.preRunMethod(this);
                Boolean isCreateOk = ensureParentDir(file);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return isCreateOk;
            }
        });
        // The task and the callback are handed over together; when and on which thread the task
        // runs is left to FutureRunner.
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Copies sourceFile byte for byte into a new destinationFile and reports a code: 0 copied, 1
     * destination already a file and left untouched, -1 empty source path, -2 empty destination
     * path, -3 source not an existing regular file, -4 parent folders could not be made, -5 an
     * exception while copying.
     */
    @Override
    public int copyFileToFile(String sourceFile, String destinationFile) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sourceFile, destinationFile}, this, changeQuickRedirect, false, 93536, new Class[]{String.class, String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(sourceFile, false)) {
            return -1;
        }
        if (TextUtils.isEmpty(destinationFile)) {
            return -2;
        }
        if (!isFileExist(sourceFile)) {
            return -3;
        }
        // An existing destination file is never overwritten. A destination that is a directory
        // does not count here; it falls through to the copy, where opening it for writing throws
        // and gives -5.
        if (isFileExist(destinationFile)) {
            return 1;
        }
        // Uses the synchronous single-argument overload, which returns true when destinationFile
        // or its parent already exists, so only a failed mkdirs yields -4.
        boolean isCreateDestinationFileOk = createParentDir(new File(destinationFile));
        if (!isCreateDestinationFileOk) {
            return -4;
        }
        int byteread = 0;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(sourceFile);        //读入原文件
            out = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[1024];
            // The loop stops once read returns 0 or -1; with the 1024-byte buffer, a 2500-byte
            // file is written as 1024, 1024 and 452 bytes.
            while ((byteread = in.read(buffer)) > 0) {
                out.write(buffer, 0, byteread);
            }
            return 0;
        } catch (Exception e) {
            return -5;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close; close errors are only logged and do not change the code already
            // returned.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    ZLog.infoError("copyFromFileToFile error", e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    ZLog.infoError("copyFromFileToFile error", e);
                }
            }
        }
    }

    /**
     * Makes the parent folders, then creates file empty if it is absent. Returns true when the
     * folders exist and file either already existed or was newly created; false if folder
     * creation, createNewFile or its IOException fails.
     */
    @Override
    public boolean createNewFileAndParentDir(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 93533, new Class[]{File.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean isCreateOk = createParentDir(file);
        // createNewFile runs only after the folders are in place, because it throws IOException
        // when the parent directory is missing; that exception becomes false.
        if (isCreateOk && !file.exists()) {
            try {
                isCreateOk = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                isCreateOk = false;
            }
        }
        ZLog.traceFormat("FileUtil:%s", "createFileAndParentDir.file = " + file + ", isCreateNewFileOk = " + isCreateOk);
        return isCreateOk;
    }

    /**
     * Deletes fileOrDir, and for a directory its whole tree, through deleteFileOrDirSys inside a
     * FutureTask, then delivers the Boolean outcome to result.
     */
    @Override
    public void deleteFileOrDir(final File fileOrDir, IResult<Boolean> result) {
        if (PatchProxy.proxy(new Object[]{fileOrDir, null}, this, changeQuickRedirect, false, 93524, new Class[]{File.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public Boolean call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93561, new Class[0], Boolean.class);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Boolean isDeleteOk = deleteFileOrDirSys(fileOrDir);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return isDeleteOk;
            }
        });
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Deletes a file directly, or a directory depth-first: nested directories recurse and the
     * first failed subtree returns false, while plain files are deleted without checking the
     * outcome. The directory itself is removed only once a second listing finds it empty. A null
     * or missing path gives false.
     */
    @Override
    public boolean deleteFileOrDirSys(File fileOrDir) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fileOrDir}, this, changeQuickRedirect, false, 93525, new Class[]{File.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (fileOrDir == null) {
            return false;
        }
        // A plain file returns exactly the outcome of File.delete.
        if (fileOrDir != null && fileOrDir.isFile()) {
            return fileOrDir.delete();
        }
        try {
            if (fileOrDir.exists()) {
                if (fileOrDir.isDirectory()) {
                    final File[] files = fileOrDir.listFiles();
                    // An empty or unlistable directory returns true after one delete attempt whose
                    // outcome is not checked.
                    if (files == null || files.length == 0) {
                        fileOrDir.delete();
                        return true;
                    }
                    File file;
                    for (File anArr : files) {
                        file = anArr;
                        if (file.isDirectory()) {
                            if (!deleteFileOrDirSys(file)) {
                                return false;
                            }
                        } else {
                            file.delete();
                        }
                    }
                    // The second listing catches plain files whose delete failed above; if any
                    // remain, the method falls through to false. For a folder holding a.txt and
                    // sub/b.txt: sub recurses and is removed, a.txt is deleted, the listing comes
                    // back empty and the folder is removed.
                    final File[] fs = fileOrDir.listFiles();
                    if (fs == null || fs.length == 0) {
                        fileOrDir.delete();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a missing path, a directory still holding entries after cleanup, or an
        // exception during the walk.
        return false;
    }

    /**
     * Only wraps the path; nothing is checked on disk and the file need not exist.
     */
    @Override
    public File getFile(String filePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 93528, new Class[]{String.class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        return new File(filePath);
    }

    /**
     * Streams the file through an MD5 MessageDigest in 8192-byte chunks and returns the digest as
     * converted by the string utility's bytesToHexString. Returns null when MD5 is unavailable or
     * reading fails, which includes a missing file.
     */
    @Override
    public String getMD5(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 93538, new Class[]{File.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        FileInputStream fileInputStream = null;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (digest != null) {
            try {
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = fileInputStream.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                // digest() is called once, after the last chunk; the finally block still closes
                // the stream after this return.
                return UtilRegistry.getStringUtil().bytesToHexString(digest.digest());
            } catch (Exception e) {
                ZLog.info("getFileMD5.Exception : " + e.getMessage());
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        ZLog.info("IOException : " + e.getMessage());
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only for a path naming an existing regular file; a null, empty, directory or missing
     * path gives false.
     */
    @Override
    public boolean isFileExist(String filePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 93535, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean isExistAndFile = false;
        if (filePath != null && !filePath.isEmpty()) {
            File file = new File(filePath);
            isExistAndFile = file.isFile() && file.exists();
        }
        return isExistAndFile;
    }

    /**
     * Reads the whole file into memory through readBytes inside a FutureTask and delivers the
     * array: null for a missing file or a read failure, empty for a null file.
     */
    @Override
    public void readFileToBytes(@NonNull final File file, IResult<byte[]> result) {
        if (PatchProxy.proxy(new Object[]{file, result}, this, changeQuickRedirect, false, 93529, new Class[]{File.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<byte[]> futureTask = new FutureTask<>(new Callable<byte[]>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public byte[] call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93565, new Class[0], byte[].class);
                if (proxyResult.isSupported) {
                    return (byte[]) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                byte[] bytes = readBytes(file);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return bytes;
            }
        });
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Blocking form of readFileToBytes, with the same results as readBytes.
     */
    @Override
    public byte[] readFileToBytesSync(@NonNull File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 93530, new Class[]{File.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        return readBytes(file);
    }

    /**
     * Deserializes the first object in filePath through readObjSync inside a FutureTask and
     * delivers it as T, or null on failure.
     */
    @Override
    public <T> void readFileToObj(final String filePath, IResult<T> result) {
        if (PatchProxy.proxy(new Object[]{filePath, result}, this, changeQuickRedirect, false, 93520, new Class[]{String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<T> futureTask = new FutureTask<>(new Callable<T>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public T call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93556, new Class[0], Object.class);
                if (proxyResult.isSupported) {
                    return (T) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Object obj;
                try {
                    // readObjSync already turns its own failures into null; this catch handles
                    // anything that still escapes, and it closes the instrumentation pair before
                    // returning null.
                    obj = readObjSync(filePath);
                } catch (Exception e) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return null;
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                // Because of erasure the cast to T is unchecked, so an object of another type is
                // not rejected here; it fails only where the callback uses it as T.
                return (T) obj;
            }
        });
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Returns the first Java-serialized object in filePath, or null for an empty path, a missing
     * file, a directory, or any read or class-loading failure.
     */
    @Nullable
    @Override
    public Object readObjSync(String filePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 93521, new Class[]{String.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        if (UtilRegistry.getStringUtil().isNullOrEmpty(filePath, false)) {
            return null;
        }
        File file = new File(filePath);
        if (file.exists() && !file.isDirectory()) {
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
                // Only one object is read, and anything written after it is ignored; closeStream
                // in finally also closes the buffered and file streams it wraps.
                return objectInputStream.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                closeStream(objectInputStream);
            }
        } else {
            return null;
        }
    }

    /**
     * Serializes obj to a new file in the default subfolder of the app's inner cache and reports
     * that path to callback. If the write fails, the file is deleted and a second write is tried
     * under the extended cache; the callback then gets the new path or null. With a null callback
     * the save still runs but nothing is reported.
     */
    @Override
    @Nullable
    public void saveObj(@NonNull final Serializable obj, final IResult<String> callback) {
        if (PatchProxy.proxy(new Object[]{obj, callback}, this, changeQuickRedirect, false, 93523, new Class[]{Serializable.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The file name joins System.nanoTime() and obj.hashCode() as decimal text with no
        // separator; for example, nanoTime 5083120 and hashCode 42 give .../default/508312042.
        final String path = UtilRegistry.getAppUtil().getAppInnerCache() + File.separator + DEFAULT_CACHE + File.separator + System.nanoTime() + obj.hashCode();
        saveObjToFile(obj, path, new IResult<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onComplete(Boolean success) {
                if (PatchProxy.proxy(new Object[]{success}, this, changeQuickRedirect, false, 93557, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    if (success) {
                        callback.onComplete(path);
                    } else {
                        // The failed first target is removed before the retry so a partly written
                        // file does not stay in the inner cache; the retry computes a new nanoTime
                        // and so a new name.
                        File file = new File(path);
                        file.delete();
                        final String newPath = UtilRegistry.getAppUtil().getAppExtendCache() + File.separator + DEFAULT_CACHE + File.separator + System.nanoTime() + obj.hashCode();
                        saveObjToFile(obj, newPath, new IResult<Boolean>() {
                            @Override
                            public void onComplete(Boolean saved) {
                                // The retry's outcome is reported: its path when written, null
                                // when it failed as well.
                                callback.onComplete(Boolean.TRUE.equals(saved) ? newPath : null);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Name of the subfolder that saveObj writes into under both the inner and the extended cache
     * directories.
     */
    private static final String DEFAULT_CACHE = "default";

    /**
     * Writes obj with Java serialization to filePath, replacing earlier content, and delivers true
     * only after the stream was flushed. Delivers false for a null object, an empty path, a
     * directory target, a failed folder creation or an IOException.
     */
    @Override
    public void saveObjToFile(final Serializable obj, final String filePath, IResult<Boolean> result) {
        if (PatchProxy.proxy(new Object[]{obj, filePath, result}, this, changeQuickRedirect, false, 93519, new Class[]{Serializable.class, String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public Boolean call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93554, new Class[0], Boolean.class);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                boolean isWriteOk = false;
                // A second redirect point, keyed to the outer instance and its static slot, that
                // can replace just the write while the task wrapper stays the same.
                PatchProxyResult writeResult = PatchProxy.proxy(new Object[]{obj, filePath}, FileUtilImpl.this, FileUtilImpl.changeQuickRedirect, false, 93522, new Class[]{Serializable.class, String.class}, Boolean.TYPE);
                if (writeResult.isSupported) {
                    isWriteOk = (Boolean) writeResult.result;
                } else if (obj != null && !UtilRegistry.getStringUtil().isNullOrEmpty(filePath, false)) {
                    ObjectOutputStream objectOutputStream = null;
                    try {
                        File file = new File(filePath);
                        // Its result is ignored; the single-level mkdir below checks the parent
                        // again, and a parent that is still missing leaves isCreateOK false.
                        ensureParentDir(file);
                        // 目标路径是目录时不写入
                        if (!(file.exists() && file.isDirectory())) {
                            File parent = new File(file.getParent());
                            boolean isCreateOK;
                            if (!parent.exists()) {
                                isCreateOK = parent.mkdir();
                            } else {
                                isCreateOK = true;
                            }
                            // file.exists() skips createNewFile for an existing file, whose
                            // content FileOutputStream then truncates.
                            if (isCreateOK && (file.exists() || file.createNewFile())) {
                                objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
                                objectOutputStream.writeObject(obj);
                                // flush pushes the serialized bytes through the buffer before
                                // success is recorded; the close in finally comes after isWriteOk
                                // is set, so a close failure is only printed.
                                objectOutputStream.flush();
                                isWriteOk = true;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (objectOutputStream != null) {
                            try {
                                objectOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return isWriteOk;
            }
        });
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Extracts the archive at zipFilePath into descDir through unzip inside a FutureTask; the
     * delivered Exception is null when no error occurred, otherwise it is the first error.
     */
    @Override
    public void unZipFile(final String zipFilePath, final String descDir, IResult<Exception> result) {
        if (PatchProxy.proxy(new Object[]{zipFilePath, descDir, result}, this, changeQuickRedirect, false, 93539, new Class[]{String.class, String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Exception> futureTask = new FutureTask<>(new Callable<Exception>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public Exception call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93569, new Class[0], Exception.class);
                if (proxyResult.isSupported) {
                    return (Exception) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Exception exception = unzip(zipFilePath, descDir);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return exception;
            }
        });
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Blocking form of unZipFile, returning the same value as unzip.
     */
    @Override
    public Exception unZipFileSync(String zipFilePath, String descDir) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{zipFilePath, descDir}, this, changeQuickRedirect, false, 93540, new Class[]{String.class, String.class}, Exception.class);
        if (proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        return unzip(zipFilePath, descDir);
    }

    /**
     * Writes bytes to destinationFile, appending or truncating according to isAppend, through
     * writeBytesToFileSync inside a FutureTask, and delivers whether the whole array was written.
     */
    @Override
    public void writeBytesToFile(final File destinationFile, final byte[] bytes, final boolean isAppend, IResult<Boolean> result) {
        // The boolean goes into the argument array boxed as a Byte of 1 or 0, while its declared
        // type stays Boolean.TYPE; writeBytesToFileSync passes it the same way.
        if (PatchProxy.proxy(new Object[]{destinationFile, bytes, Byte.valueOf(isAppend ? (byte) 1 : 0), result}, this, changeQuickRedirect, false, 93531, new Class[]{File.class, byte[].class, Boolean.TYPE, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public Boolean call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93567, new Class[0], Boolean.class);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Boolean isWriteOk = writeBytesToFileSync(destinationFile, bytes, isAppend);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return isWriteOk;
            }
        });
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Creates the file and its folders when absent, streams bytes into it in 8 KB steps, and
     * returns true only if the count written equals bytes.length. An IOException, including a file
     * that cannot be opened, gives false.
     */
    @Override
    public boolean writeBytesToFileSync(File destinationFile, byte[] bytes, boolean isAppend) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{destinationFile, bytes, Byte.valueOf(isAppend ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 93532, new Class[]{File.class, byte[].class, Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean isWriteOk = true;
        InputStream in = null;
        BufferedInputStream bufferedInputStream = null;
        OutputStream outputStream = null;
        int count = 0;
        //从ByteArrayInputStream中读
        try {
            // The outcome of creation is not checked here; the exists() test below decides whether
            // anything is written.
            if (!destinationFile.exists()) {
                createNewFileAndParentDir(destinationFile);
            }
            // If the file still does not exist, nothing is written and count stays 0, so the
            // result is true only for an empty array.
            if (destinationFile.exists()) {
                outputStream = new BufferedOutputStream(new FileOutputStream(destinationFile, isAppend), 8 * 1024);//每次缓存8K  通过此流写入的数据最后都会存入到outputStream
                in = new ByteArrayInputStream(bytes);
                bufferedInputStream = new BufferedInputStream(in, 8 * 1024);

                int bufferSize = 8 * 1024;
                byte[] buffer = new byte[bufferSize];
                int len = 0;
                //通过bufferedInputStream每次从内存中读取8k字节  读取后放入buf中
                while ((len = bufferedInputStream.read(buffer, 0, bufferSize)) != -1) {
                    // 通过outputStream将buf中的数据写入到文件
                    outputStream.write(buffer, 0, len);
                    // count adds up each chunk; 20000 bytes arrive as 8192, 8192 and 3616, count
                    // reaches 20000, and the write is reported as ok.
                    count += len;
                }
                outputStream.flush();
            }
            isWriteOk = count == bytes.length;
        } catch (FileNotFoundException e) {
            isWriteOk = false;
            e.printStackTrace();
        } catch (IOException e) {
            isWriteOk = false;
            e.printStackTrace();
        } finally {
            // The output is closed first so its buffered tail reaches the file before the
            // in-memory input streams are released; if one close throws, the remaining closes are
            // skipped.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Logs the file, the array length (0 for null), the append flag and the outcome.
        StringUtils2.appendAndLog(new StringBuilder().append("writeByteArrayToFile.file = ").append(destinationFile).append(", bytes.length = ").append(bytes != null ? bytes.length : 0).append(", isAppend = ").append(isAppend).append(", isWriteOk = "), String.valueOf(isWriteOk));
        return isWriteOk;
    }

    /**
     * Compresses srcFilePath into destFilePath and delivers null on success or the Exception
     * describing the failure. A regular file becomes a single gzip stream; anything else that
     * exists is packed as a zip archive of its tree.
     */
    @Override
    public void zip(final String srcFilePath, final String destFilePath, IResult<Exception> result) {
        if (PatchProxy.proxy(new Object[]{srcFilePath, destFilePath, result}, this, changeQuickRedirect, false, 93545, new Class[]{String.class, String.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        FutureTask<Exception> futureTask = new FutureTask<>(new Callable<Exception>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public Exception call() throws Exception {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93571, new Class[0], Exception.class);
                if (proxyResult.isSupported) {
                    return (Exception) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Exception zipResult;
                // Redirect point for the compression body itself, checked against the outer
                // instance, so the work can be replaced while the task wrapper stays.
                PatchProxyResult syncResult = PatchProxy.proxy(new Object[]{srcFilePath, destFilePath}, FileUtilImpl.this, FileUtilImpl.changeQuickRedirect, false, 93546, new Class[]{String.class, String.class}, Exception.class);
                if (syncResult.isSupported) {
                    zipResult = (Exception) syncResult.result;
                } else {
                    // 源路径是文件时用gzip压缩，是目录时打成zip包
                    try {
                        if (UtilRegistry.getStringUtil().isNullOrEmpty(srcFilePath, false) ||
                                UtilRegistry.getStringUtil().isNullOrEmpty(destFilePath, false)) {
                            // Validation problems are returned as IllegalArgumentException values
                            // instead of being thrown, so the callback receives them the same way
                            // as I/O errors.
                            zipResult = new IllegalArgumentException("文件路径为空");
                        } else {
                            File srcFile = new File(srcFilePath);
                            if (!srcFile.exists()) {
                                zipResult = new IllegalArgumentException("源文件不存在");
                            } else {
                                zipResult = srcFile.isFile() ? gzipFile(srcFilePath, destFilePath) : zipDir(srcFilePath, destFilePath);
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions thrown by the helpers are likewise turned into the delivered
                        // value.
                        zipResult = e;
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return zipResult;
            }
        });
        FutureRunner.runAndDeliver(futureTask, result);
    }

    /**
     * Lists the names inside dir that filter accepts. With isFilterChild it also descends into
     * every subdirectory, whether or not the filter accepted it. Only bare names are collected, so
     * nested matches lose their folder: for dir holding a.log and sub/b.log, a filter for .log
     * returns [a.log, b.log].
     */
    @Override
    @NonNull
    public ArrayList<String> filterFile(String dir, IFilter<File> filter, boolean isFilterChild) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dir, filter, new Byte(isFilterChild ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 93548, new Class[]{String.class, IFilter.class, Boolean.TYPE}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList) proxyResult.result;
        }
        if (dir != null) {
            final File file = new File(dir);
            final String[] list = file.list();
            // list() returns null when dir is missing, is not a directory or cannot be read; that
            // case gives an empty list.
            if (list == null) {
                return new ArrayList<>();
            }
            final ArrayList<String> al = new ArrayList<>();
            for (final String name2 : list) {
                final File file3 = new File(dir, name2);
                if (filter.filter(file3)) {
                    al.add(name2);
                }
                // A directory's own name, if accepted, is added before the matches inside it.
                if (isFilterChild && file3.isDirectory()) {
                    al.addAll(filterFile(file3.getPath(), filter, true));
                }
            }
            return al;
        }
        return new ArrayList<>();
    }

    /**
     * Makes the missing parent folders of file. Returns true when file exists, its parent exists
     * or mkdirs succeeds, and false for a null file or a failed mkdirs. The body is the same as
     * ensureParentDir, under its own redirect id.
     */
    @Override
    public boolean createParentDir(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 93537, new Class[]{File.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (file == null) {
            return false;
        }
        boolean isCreateOK = true;
        // An existing file skips the parent check entirely.
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                isCreateOK = parentFile.mkdirs();
            }
        }
        return isCreateOK;
    }

    /**
     * Reads the whole file into a byte array by copying it through 8 KB buffers into a
     * ByteArrayOutputStream. An absent file or any Throwable while reading gives null, while a
     * null file gives an empty array, so callers must handle both.
     */
    public final byte[] readBytes(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 93534, new Class[]{File.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        if (file == null) {
            return new byte[0];
        }
        byte[] bytes = null;
        if (file.exists()) {
            BufferedInputStream bufferedInputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            try {
                bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 8 * 1024);
                byteArrayOutputStream = new ByteArrayOutputStream();
                bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream, 8 * 1024);
                //将buf内的数据写入到outputStream中
                byte[] buffer = new byte[8 * 1024];
                int len = 0;
                while ((len = bufferedInputStream.read(buffer, 0, 8 * 1024)) != -1) {
                    bufferedOutputStream.write(buffer, 0, len);
                }
                // The flush must come before toByteArray; otherwise up to 8 KB still held in
                // bufferedOutputStream would be missing from the result.
                bufferedOutputStream.flush();
                bytes = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                try {
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    /**
     * Used by the async createParentDir and by saveObjToFile; it has the same checks and results
     * as the synchronous createParentDir(File).
     */
    public final boolean ensureParentDir(File file) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 93527, new Class[]{File.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (file == null) {
            return false;
        }
        boolean isCreateOK = true;
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                isCreateOK = parentFile.mkdirs();
            }
        }
        return isCreateOK;
    }

    /**
     * Gzips srcFile into destFile, creating destFile when absent, and returns null on success or
     * the Exception raised. A missing source surfaces as FileNotFoundException after destFile has
     * already been opened.
     */
    public final Exception gzipFile(String srcFile, String destFile) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{srcFile, destFile}, this, changeQuickRedirect, false, 93543, new Class[]{String.class, String.class}, Exception.class);
        if (proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        File file = new File(destFile);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                return e;
            }
        }
        int len = 0;
        GZIPOutputStream gzipOut = null;
        FileInputStream in = null;
        try {
            gzipOut = new GZIPOutputStream(new FileOutputStream(destFile));
            in = new FileInputStream(srcFile);
            final byte[] buf = new byte[1024];
            while ((len = in.read(buf)) != -1) {
                gzipOut.write(buf, 0, len);
            }
        } catch (Exception e) {
            return e;
        } finally {
            // Closing gzipOut writes the remaining compressed data and the gzip trailer;
            // closeStream only prints an error raised there.
            closeStream(gzipOut);
            closeStream(in);
        }
        return null;
    }

    /**
     * Packs the tree under srcDirPath into a zip archive at destFilePath through addToZip, and
     * returns null on success or the first Exception.
     */
    public final Exception zipDir(String srcDirPath, String destFilePath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{srcDirPath, destFilePath}, this, changeQuickRedirect, false, 93547, new Class[]{String.class, String.class}, Exception.class);
        if (proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        File file = null;
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            file = new File(destFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            // The CRC32 sees every byte written to the file through the CheckedOutputStream.
            final CRC32 crc = new CRC32();
            zipOutputStream = new ZipOutputStream(new CheckedOutputStream(fileOutputStream, crc));
            final File sourceDir = new File(srcDirPath);
            addToZip(zipOutputStream, "", sourceDir);
        } catch (Exception e) {
            return e;
        } finally {
            // zipOutputStream is closed first so it writes its central directory through to the
            // file; closing fileOutputStream again afterwards has no further effect.
            closeStream(zipOutputStream);
            closeStream(fileOutputStream);
        }
        return null;
    }

    /**
     * 把要压缩的文件或者目录增加到压缩包中
     */
    public final void addToZip(ZipOutputStream zipOutputStream, String path, File ftmp) throws Exception {
        // Adds ftmp to the archive under the entry name path. A directory gets an entry named from
        // path plus "/", then each child is added recursively under that prefix plus the child's
        // name; a file gets an entry holding its bytes, copied in 1024-byte chunks. Exceptions
        // propagate to zipDir.
        if (PatchProxy.proxy(new Object[]{zipOutputStream, path, ftmp}, this, changeQuickRedirect, false, 93542, new Class[]{ZipOutputStream.class, String.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ftmp.isDirectory()) {
            final File[] listAllFile = ftmp.listFiles();
            // The appended "/" is what lets ZipEntry.isDirectory recognise the entry as a folder
            // when the archive is read back.
            final String temp = StringUtils2.concatTwo(path, "/");
            final ZipEntry entry = new ZipEntry(temp);
            zipOutputStream.putNextEntry(entry);
            for (final File file : listAllFile) {
                addToZip(zipOutputStream, StringUtils2.newBuilderWithString(temp).append(file.getName()).toString(), file);
            }
        } else {
            final ZipEntry entry = new ZipEntry(path);
            zipOutputStream.putNextEntry(entry);
            final FileInputStream inputStream = new FileInputStream(ftmp);
            try {
                int len = 0;
                final byte[] buf = new byte[1024];
                while ((len = inputStream.read(buf)) != -1) {
                    zipOutputStream.write(buf, 0, len);
                }
                // The input is closed in finally even when a write fails, and the exception still
                // propagates.
                zipOutputStream.flush();
            } finally {
                inputStream.close();
            }
        }
    }

    /**
     * Extracts each entry of zipFilePath under unzipDirPath and returns any failure as a value
     * instead of throwing. Directory entries become folders; file entries get their parent folders
     * and are copied in 1024-byte chunks.
     */
    public final Exception unzip(String zipFilePath, String unzipDirPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{zipFilePath, unzipDirPath}, this, changeQuickRedirect, false, 93541, new Class[]{String.class, String.class}, Exception.class);
        if (proxyResult.isSupported) {
            return (Exception) proxyResult.result;
        }
        try {
            final File descDirFile = new File(unzipDirPath);
            // The result of mkdirs is ignored; the isDirectory test below catches both a failed
            // creation and a path that is an existing file.
            if (!descDirFile.exists()) {
                descDirFile.mkdirs();
            }
            if (!descDirFile.isDirectory()) {
                //解压目标需要是目录
                return new IOException("NEED A DIRECTORY TO UNZIP");
            }
            // Opening can throw for a missing or malformed archive; that reaches the outer catch
            // and is returned before any entry is processed.
            ZipFile zipFile = new ZipFile(zipFilePath);
            // A failure on one entry does not stop the loop; the first such failure is returned
            // at the end, like errors in preparing the directory or opening the archive.
            Exception entryError = null;
            for (Enumeration zipedIterator = zipFile.entries(); zipedIterator.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) zipedIterator.nextElement();
                String entryName = entry.getName();
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = zipFile.getInputStream(entry);
                    // Every "*" in the joined path becomes "/", so an entry named a*b.txt under
                    // /out is written to /out/a/b.txt.
                    String outPath = (unzipDirPath + File.separator + entryName).replaceAll("\\*", "/");
                    final File file = new File(outPath);
                    // An entry whose target already exists as a directory is skipped.
                    if (file.isDirectory()) {
                        continue;
                    }
                    //解压路径不能超出目标目录
                    if (!file.getCanonicalPath().startsWith(descDirFile.getCanonicalPath() + File.separator)) {
                        // For example, target /data/out and entry ../x resolve to /data/x, which
                        // lacks the /data/out/ prefix and is skipped without recording an error;
                        // the separator in the prefix also rejects a sibling path such as
                        // /data/outer.
                        continue;
                    }
                    // A directory entry creates its folder; a file entry gets its parent folders.
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // The outcome of createParentDir is not checked; if the folder is still
                    // missing, opening the output throws and becomes this entry's error.
                    createParentDir(file);
                    out = new FileOutputStream(outPath);
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();
                } catch (Exception e) {
                    //单个条目解压失败时跳过，继续解压下一个
                    if (entryError == null) {
                        entryError = e;
                    }
                } finally {
                    closeStream(in);
                    closeStream(out);
                }
            }
            // The archive is closed once the loop ends, before the first entry error, if any, is
            // returned.
            zipFile.close();
            ZLog.verbose("******************解压完毕********************");
            // null means every entry was extracted; entries outside the target are skipped silently.
            return entryError;
        } catch (Exception e) {
            // Errors outside the entry loop, such as a failure to open the archive, are returned
            // instead of thrown.
            return e;
        }
    }

    /**
     * Closes stream, printing and swallowing any IOException so callers can use it in finally
     * blocks; a null stream is ignored.
     */
    @Override
    public void closeStream(Closeable stream) {
        if (PatchProxy.proxy(new Object[]{stream}, this, changeQuickRedirect, false, 93544, new Class[]{Closeable.class}, Void.TYPE).isSupported || stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
