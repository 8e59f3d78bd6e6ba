/*
 * Static file helpers for an Android app: downloading a URL into the cache directory under a
 * CRC32-derived name, creating files and directories, deleting or clearing trees while summing the
 * bytes freed, measuring directory size, reading a file into memory and closing streams without
 * throwing. downloadFile and isCacheExists both resolve their target through getCachePath, so they
 * agree on where a URL is stored. forceDelete and deleteContents call each other to remove nested
 * trees, and listFilesOrThrow turns listing failures into exceptions. Every public method first
 * passes its arguments to PatchProxy.proxy with changeQuickRedirect and, when the result is
 * supported, returns early (with that result when it has one) instead of running its own body.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.log.ZLog;
import app.util.text.StringUtils2;
import common2.DebugLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.video.init.ShortVideoConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;

import sink.BufferedSinkWriter;

/**
 * A utility class for file operations
 *
 */
public final class FileUtils2 {
	/**
	 * Passed as the redirect argument to every PatchProxy.proxy call in this class; nothing in the
	 * class assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 下载到cache里面的某路径
     */
    public static @Nullable String downloadFile(String urlOrFileName) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{urlOrFileName}, null, changeQuickRedirect, true, 28104, new Class[]{String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
        // Null or empty input returns null without touching the cache or the network.
        if (TextUtils.isEmpty(urlOrFileName)) {
            return null;
        }
        File result = null;
        File tempFile = null;
        Response response = null;
        try {
            // The target depends only on the CRC32 of the input string, so the same string always
            // maps to the same cache file.
            result = new File(getCachePath(urlOrFileName, null));
            // A regular file longer than 512 bytes counts as a finished download and is reused;
            // one of 512 bytes or fewer is downloaded again.
            if (result.exists() && result.isFile() && result.length() > 512) {
                return result.getAbsolutePath();
            }

            // The body is written to a sibling path ending in a tilde first, so a partly written
            // body is never left at the final path that the size check above would accept.
            tempFile = new File(result.getAbsolutePath() + "~");
            Request request = new Request.Builder().url(urlOrFileName).build();
            OkHttpClient client = OkHttpClientFactory.getOkHttpClient();
            response = client.newCall(request).execute();
            // A non-2xx response is turned into an IOException so the catch block deletes the temp
            // file and the method returns null.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }
            Sink sink = ShortVideoConfig.sinkOf(tempFile);
            BufferedSinkWriter bufferedSinkWriter = new BufferedSinkWriter(sink);
            try {
                bufferedSinkWriter.writeAll(response.body().source());
            } finally {
                bufferedSinkWriter.close();
            }
            // A short leftover file at the target, one that failed the size check, is removed
            // before the rename.
            if (result.exists()) {
                FileUtils2.deleteFile(result);
            }

            boolean succeed = tempFile.renameTo(result);
            // 重命名之后出错时删除的是目标文件
            tempFile = result;
            // The rename outcome is only logged.
            ZLog.debug("rename " + result + " " + succeed);
        } catch (Throwable ignored) {
            FileUtils2.deleteFile(tempFile);
            ignored.printStackTrace();
            result = null;
        } finally {
            // The response is closed on every path; on the early cache-hit return it is still null
            // and is skipped.
            if (response != null) {
                try {
                    response.close();
                } catch (Exception ignored) {
                    //ignored
                }
            }
        }
        return result != null ? result.getAbsolutePath() : null;
    }

    /**
     * 删除一个文件夹的内容，失败的话返回false
     */
    public static boolean deleteContents(File dir) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 28122, new Class[]{File.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
        // Every child is attempted even after one fails, keeping only the last IOException and
        // rethrowing it; a missing or non-directory argument makes listFilesOrThrow throw
        // IllegalArgumentException, and every such exception ends in false.
        try {
        	File[] files = listFilesOrThrow(dir);
            IOException exception = null;

            for (File file : files) {
                try {
                    // forceDelete calls back into deleteContents for subdirectories, so the two
                    // together remove a tree of any depth.
                    forceDelete(file);
                } catch (IOException ioe) {
                    exception = ioe;
                }
            }
            if (null != exception) {
                throw exception;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void closeQuietly(Closeable closeable) {
		if (PatchProxy.proxy(new Object[]{closeable}, null, changeQuickRedirect, true, 28093, new Class[]{Closeable.class}, Void.TYPE).isSupported) {
			return;
		}
        // A null closeable is ignored, and a failure while closing is logged with ZLog.info rather
        // than thrown.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            ZLog.info(e.toString());
        }
    }

	public static void closeZipQuietly(ZipFile zipFile) {
		if (PatchProxy.proxy(new Object[]{zipFile}, null, changeQuickRedirect, true, 28094, new Class[]{ZipFile.class}, Void.TYPE).isSupported) {
			return;
		}
		try {
			if (zipFile != null) {
				// ZipFile is Closeable, so this delegates to closeQuietly, which already swallows
				// close errors.
				closeQuietly(zipFile);
			}
		} catch (Exception e) {
			DebugLog.warn("FileUtil", e.toString());
		}
	}

    /**
     * 创建目录，成功或者已存在（文件夹）都返回true
     */
    public static boolean createDirectory(File dir) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 28098, new Class[]{File.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
        boolean isSuccess = false;
        if (dir == null) {
            return false;
        }
        // A missing path is created with mkdirs, parents included, and the outcome is logged and
        // returned.
        if (!dir.exists()) {
            isSuccess = dir.mkdirs();
            ZLog.log(StringUtils2.newBuilderWithString("create directory ").append(dir.getAbsolutePath()).append(" ").append(isSuccess).toString());
            return isSuccess;
        }

        if (dir.isDirectory()) {
            isSuccess = true;
        } else {
            // When the path exists as a regular file, that file is deleted and the method recurses
            // once, which then takes the mkdirs branch; if the delete fails the result is false.
            if (dir.delete()) {
                isSuccess = createDirectory(dir);
            } else {
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * 创建文件
     */
    public static boolean createFile(File file) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28099, new Class[]{File.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
        boolean isCreateParentDirOk = createParentDir(file);
        // The result starts from the parent-directory outcome, so an existing file with a usable
        // parent returns true without calling createNewFile.
        boolean isCreateNewFileOk = isCreateParentDirOk;
        if (isCreateParentDirOk && !file.exists()) {
            try {
                // createNewFile returns false if the file already exists by now; an IOException
                // also yields false.
                isCreateNewFileOk = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                isCreateNewFileOk = false;
            }
        }
        DebugLog.info("FileUtil", "createFileAndParentDir.file = " + file + ", isCreateNewFileOk = " + isCreateNewFileOk);
        return isCreateNewFileOk;
    }

    /**
     * 创建父目录
     */
    public static boolean createParentDir(File file) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28097, new Class[]{File.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
        if (file == null) {
            return false;
        }
        // True when the file already exists or its parent already exists; only otherwise does the
        // mkdirs outcome decide the result.
        boolean isExists = file.exists();
        boolean idMkdirs = true;
        if (!isExists) {
            File dir = file.getParentFile();
            if (!dir.exists()) {
                idMkdirs = dir.mkdirs();
                DebugLog.info("FileUtil", "createParentDir.dir = " + dir + ", isMkdirs = " + idMkdirs);
            }
        }
        return idMkdirs;
    }

    /**
     * 删除一个文件夹或者文件, 并返回删除的文件／文件夹的大小;
     */
    public static double deleteAndMeasure(String path) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 28096, new Class[]{String.class}, Double.TYPE);
		if (proxyResult.isSupported) {
			return (double) proxyResult.result;
		}
        // The result is the number of bytes actually removed, as a double; null, empty or
        // non-existent paths give 0.
        if (TextSpanUtils.isNullOrEmptyString(path)) {
            return 0;
        }
        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }
        double size = 0;
        if (file.isDirectory()) {
            String[] fileNames = file.list();
            // An empty or unlistable directory is just deleted and contributes 0.
            if (fileNames == null || fileNames.length == 0) {
                file.delete();
            } else {
                for (String fileName : fileNames) {
                    File childFile = new File(
                            StringUtils2.appendTwoStringsBuild(new StringBuilder().append(file.getAbsolutePath()), File.separator, fileName));
                    if (childFile.isDirectory()) {
                        // Subdirectories recurse, so the sum covers the whole tree.
                        size += deleteAndMeasure(childFile.getAbsolutePath());
                    } else {
                        // Length is added before deleting and subtracted if the file survives, so
                        // a failed delete adds nothing: a 100-byte file that is removed adds 100,
                        // one that stays adds 100 - 100 = 0.
                        size += childFile.length();
                        childFile.delete();
                        if (childFile.exists()) {
                            size -= childFile.length();
                        }
                    }
                }
                // The directory is relisted and removed only when every child is gone; one
                // surviving child keeps it in place.
                fileNames = file.list();
                if (fileNames == null || fileNames.length == 0) {
                    file.delete();
                }
            }
        } else {
            size = file.length();
            file.delete();
            if (file.exists()) {
                size -= file.length();
            }
        }
        return size;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(File file) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28095, new Class[]{File.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
    	DebugLog.info("FileUtil", StringUtils2.concatFile("deleteFile.file = ", file));
        try {
            // Only regular files are deleted; directories, null, missing paths and any exception
            // all give false.
            if (file != null && file.isFile()) {
                if (file.exists()) {
                    return file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清空文件夹
     */
    public static void clearDirectory(File rootDir) {
    	if (PatchProxy.proxy(new Object[]{rootDir}, null, changeQuickRedirect, true, 28100, new Class[]{File.class}, Void.TYPE).isSupported) {
    		return;
    	}
        try {
            // Deletes the tree bottom-up: files are deleted, subdirectories are cleared
            // recursively, and each directory, rootDir included, is removed once it is empty;
            // exceptions are printed and swallowed.
            if (rootDir != null && rootDir.exists() && rootDir.isDirectory()) {
                if (ListUtils.arrayLength(rootDir.listFiles()) == 0) {
                    rootDir.delete();
                } else {
                    File[] files = rootDir.listFiles();
                    int listLength = rootDir.listFiles().length;
                    for (int i = 0; i < listLength; i++) {
                        if (files[i].isDirectory()) {
                            clearDirectory(files[i]);
                        } else {
                            files[i].delete();
                        }
                    }
                }
                // Relisting after the loop removes rootDir when all children are gone; a null
                // listing leaves it in place.
                if (rootDir.listFiles() != null && rootDir.listFiles().length == 0) {
                    rootDir.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空文件夹
     *
     * @return 返回大小
     */
    public static long clearDirectorySize(File rootDir) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootDir}, null, changeQuickRedirect, true, 28101, new Class[]{File.class}, Long.TYPE);
		if (proxyResult.isSupported) {
			return (long) proxyResult.result;
		}
        // Same traversal as clearDirectory, but the return value is the number of bytes removed.
        long size = 0;
        try {
            if (rootDir != null && rootDir.exists() && rootDir.isDirectory()) {
                if (ListUtils.arrayLength(rootDir.list()) == 0) {
                    rootDir.delete();
                } else {
                    File[] files = rootDir.listFiles();
                    // A null listing, as after an I/O error, is treated as having no children.
                    int listLength = files == null ? 0 : files.length;
                    for (int i = 0; i < listLength; i++) {
                        if (files[i].isDirectory()) {
                            size += clearDirectorySize(files[i]);
                        } else {
                            // Length is read before deleting, because a deleted file reports 0,
                            // and counted only when delete returns true: files of 10 and 20 bytes
                            // where only the first is removed give 10.
                            long temp = files[i].length();
                            if (files[i].delete()) {
                                size = size + temp;
                            }
                        }
                    }
                }
                String names[] = rootDir.list();
                if (names != null && names.length == 0) {
                    rootDir.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * URL对应的缓存是否存在
     */
    public static boolean isCacheExists(String url) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 28108, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
        // Only existence is checked here, without the minimum size that downloadFile applies.
        if (url == null) {
            return false;
        }
        File file = new File(getCachePath(url, null));
        return file.exists();
    }

    /**
     * 强制删除文件，文件夹的话就把里面的内容也删除
     */
    public static void forceDelete(File file) throws IOException {
		if (PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28123, new Class[]{File.class}, Void.TYPE).isSupported) {
			return;
		}
        // For a directory, its contents are removed unless it is a symbolic link, then the
        // directory itself; a delete failure throws IOException.
        if (file.isDirectory()) {
            // Two further PatchProxy.proxy steps can take over the directory branch and the link
            // check; the branch also runs only if the directory still exists.
            if (!PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28124, new Class[]{File.class}, Void.TYPE).isSupported && file.exists()) {
                PatchProxyResult symlinkResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28125, new Class[]{File.class}, Boolean.TYPE);
                boolean isSymlink;
                if (symlinkResult.isSupported) {
                    isSymlink = (boolean) symlinkResult.result;
                } else {
                    // 父目录规范化之后比较，判断最后一级是否为符号链接
                    File fileInCanonicalDir = file;
                    if (file.getParent() != null) {
                        File canonicalDir = file.getParentFile().getCanonicalFile();
                        fileInCanonicalDir = new File(canonicalDir, file.getName());
                    }
                    isSymlink = !fileInCanonicalDir.getCanonicalFile().equals(fileInCanonicalDir.getAbsoluteFile());
                }
                // For a linked directory only the link itself is deleted, so the contents of its
                // target stay untouched.
                if (!isSymlink) {
                    deleteContents(file);
                }
                // delete fails on a directory that still has entries, so any child that
                // deleteContents could not remove surfaces here as an IOException.
                if (!file.delete()) {
                    String message = "Unable to delete directory " + file + ".";
                    throw new IOException(message);
                }
            }
        } else {
            // Existence is read before deleting so a failure can be reported as
            // FileNotFoundException when nothing was there, or IOException when the file exists
            // but could not be removed.
            boolean filePresent = file.exists();
            if (!file.delete()) {
                if (!filePresent) {
                    throw new FileNotFoundException(StringUtils2.concatFile("File does not exist: ", file));
                }
                String message = StringUtils2.concatFile("Unable to delete file: ", file);
                throw new IOException(message);
            }
        }
    }

    /**
     * 格式化比例
     * 
     * <p>
     *  四舍五入
     *
     * @param decimalPlacesCount 保留小数点后几位
     */
    public static String formatRatio(long longMolecular, int intDenominator, int decimalPlacesCount) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{longMolecular, intDenominator, decimalPlacesCount}, null, changeQuickRedirect, true, 28121, new Class[]{long.class, int.class, int.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
        // The pattern is built from "%.", decimalPlacesCount and "f", and Formatter rounds
        // half-up: formatRatio(1, 3, 2) gives "0.33" and formatRatio(2, 3, 1) gives "0.7"; the
        // decimal separator follows the default locale, and a zero denominator gives a non-finite
        // double rather than an exception.
        return String.format(Locale.getDefault(), StringUtils2.concatStringIntString("%.", decimalPlacesCount, "f"), (longMolecular * 1.0 / intDenominator));
    }

    /**
     * 获取文件长度
     *
     * @return 文件不存在返回0
     */
    public static long getFileLength(String url) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 28119, new Class[]{String.class}, Long.TYPE);
		if (proxyResult.isSupported) {
			return (long) proxyResult.result;
		}
        // isExistingFile rejects null, empty paths and directories, so all of these give 0.
        if (isExistingFile(url)) {
            return new File(url).length();
        } else {
            return 0;
        }
    }

    /**
     * 根据路径名获得文件名
     *
     * @return null会返回空
     */
    public static @Nullable String getFileName(String path) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 28113, new Class[]{String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
        if (TextSpanUtils.isNullOrEmptyString(path)) {
            return null;
        }
        // A path equal to the root directory name is replaced by the string resource R.string.j_
        // rather than split.
        if (getRootDirName().equals(path)) {
            return AppHelper.appContext.getString(R.string.j_);
        } else {
            // Example: "/a/b.txt" gives "b.txt", while "b.txt" with no separator and "/a/dir/"
            // ending in one are both returned unchanged.
            int locationIndex = path.lastIndexOf(File.separatorChar);
            // 路径上无separatorChar
            if (locationIndex < 0) {
                return path;
            }
            // 路径以separatorChar作为最后一个字符
            if (locationIndex == path.length() - 1) {
                return path;
            }
            return path.substring(locationIndex + 1);
        }
    }

    /**
     * 根据一个url或者文件名拿到在缓存目录中存的文件地址
     *
     * @param urlOrFileName url或者文件名
     * @param subDir        未使用
     */
    public static String getCachePath(String urlOrFileName, String subDir) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{urlOrFileName, null}, null, changeQuickRedirect, true, 28106, new Class[]{String.class, String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
        // Null input yields an empty string instead of a cache location.
        if (urlOrFileName == null) {
            return "";
        }
        // 文件名总是由CRC32生成
        String fileName = null;
        if (TextUtils.isEmpty(fileName)) {
            CRC32 crc32 = new CRC32();
            // getBytes uses the platform default charset, and the CRC32 value is an unsigned
            // 32-bit number printed in decimal, so every result is the app cache directory plus a
            // name of digits ending in ".temp"; subDir never affects it.
            crc32.update(urlOrFileName.getBytes());
            fileName = crc32.getValue() + ".temp";
        }
        String cacheDir = AppHelper.getCacheDirPath();
        return StringUtils2.appendTwoStringsBuild(new StringBuilder().append(cacheDir), File.separator, fileName);
    }

    /**
     * 根目录名称
     */
    public static String getRootDirName() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 28114, new Class[]{}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
        return AppHelper.getString4(R.string.agj);
    }

    /**
     * 文件是否存在
     */
    public static boolean isExistingFile(String path) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 28109, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
        if (path == null || path.isEmpty()) {
            return false;
        }
        File localFile = new File(path);
        // isFile is false for a missing path, so the exists check adds no further case.
        return localFile.isFile() && localFile.exists();
    }

    /**
     * 读取文件到byte[]中
     */
    public static byte[] readFileToBytes(File file) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 28102, new Class[]{File.class}, byte[].class);
		if (proxyResult.isSupported) {
			return (byte[]) proxyResult.result;
		}
        // Returns null when the file is missing or a read fails; an existing empty file gives an
        // empty array.
        byte[] data = null;
        if (file.exists()) {
            BufferedInputStream in = null;
            ByteArrayOutputStream dataStream = null;
            BufferedOutputStream bufOut = null;
            try {
                in = new BufferedInputStream(new FileInputStream(file), 16 * 1024);
                // The file is copied in 16 KiB chunks through a buffered stream into memory, so
                // the whole file must fit on the heap.
                int BUFFER_SIZE = 16 * 1024;
                dataStream = new ByteArrayOutputStream();
                bufOut = new BufferedOutputStream(dataStream, 16 * 1024);
                byte[] buf = new byte[BUFFER_SIZE];
                int readSize = 0;
                while ((readSize = in.read(buf, 0, BUFFER_SIZE)) != -1) {
                    bufOut.write(buf, 0, readSize);
                }
                bufOut.flush();
                data = dataStream.toByteArray();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Streams are closed in the reverse order of opening; closeQuietly skips any left
                // null because a constructor threw.
                FileUtils2.closeQuietly(bufOut);
                FileUtils2.closeQuietly(dataStream);
                FileUtils2.closeQuietly(in);
            }
        }
        DebugLog.info("FileUtil", "readFileToBytes.file = " + file + ", bytes.length = " + (data == null ? 0 : data.length));
        return data;
    }

    /**
     * 统计文件夹大小，跳过符号链接
     */
    public static long getDirectorySize(File dir) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 28128, new Class[]{File.class}, Long.TYPE);
		if (proxyResult.isSupported) {
			return (long) proxyResult.result;
		}
        // A null listing, from a non-directory or an unreadable path, gives 0.
        File[] children = dir.listFiles();
        if (children == null) {
            return 0L;
        }
        long size = 0L;
        for (File child : children) {
            PatchProxyResult symlinkResult = PatchProxy.proxy(new Object[]{child}, null, changeQuickRedirect, true, 28129, new Class[]{File.class}, Boolean.TYPE);
            boolean isSymlink;
            if (symlinkResult.isSupported) {
                isSymlink = (boolean) symlinkResult.result;
            } else {
                try {
                    // From API 26 the link test uses java.nio; below that, anything that is
                    // neither a directory nor a regular file is treated as a link and skipped.
                    if (Build.VERSION.SDK_INT >= 26) {
                        isSymlink = Files.isSymbolicLink(child.toPath());
                    } else {
                        isSymlink = (!child.isDirectory() && !child.isFile());
                    }
                } catch (final Exception e) {
                    // 无法访问的路径按非符号链接处理
                    isSymlink = false;
                }
            }
            if (!isSymlink) {
                PatchProxyResult sizeResult = PatchProxy.proxy(new Object[]{child}, null, changeQuickRedirect, true, 28130, new Class[]{File.class}, Long.TYPE);
                // Directories recurse and files add their length, so a negative total from a
                // subdirectory carries up through every caller.
                size += sizeResult.isSupported ? (long) sizeResult.result
                        : (child.isDirectory() ? getDirectorySize(child) : child.length());
                // 溢出时直接返回
                if (size < 0L) {
                    return size;
                }
            }
        }
        return size;
    }

    public static File[] listFilesOrThrow(File dir) throws IOException {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 28126, new Class[]{File.class}, File[].class);
		if (proxyResult.isSupported) {
			return (File[]) proxyResult.result;
		}
        // Bad arguments raise an unchecked IllegalArgumentException and a listing failure a
        // checked IOException; deleteContents turns both into false.
        if (!dir.exists()) {
            throw new IllegalArgumentException(dir + " does not exist");
        }
        if (!dir.isDirectory()) {
            throw new IllegalArgumentException(dir + " is not a directory");
        }
        File[] files = dir.listFiles();
        if (files == null) {
            // listFiles() returns null on an I/O error
            throw new IOException(StringUtils2.concatFile("Failed to list contents of ", dir));
        }

        return files;
    }
}
