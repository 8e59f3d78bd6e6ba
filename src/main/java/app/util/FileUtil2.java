package app.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipFile;

import app.log.ZLog;

/**
 * File helpers of the app: closing streams, making and clearing folders, reading files, sizes, and
 * the download cache (a file per URL under the app's cache folder, named by the URL's MD5, so a
 * picture or video fetched ahead of time, such as the launch ad, can be shown from disk).
 */
public final class FileUtil2 {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** Name of the album entry that holds every picture, listed first in the album chooser. */
    private static final String ROOT_DIR_NAME = "所有照片";

    private static final String DOWNLOAD_CACHE_DIR = "download";

    private FileUtil2() {
    }

    // ---- closing ----

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    /** ZipFile is Closeable only from API 19, so it has its own close. */
    public static void closeZipQuietly(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- names and checks ----

    public static String getRootDirName() {
        return ROOT_DIR_NAME;
    }

    /** The last part of a path ("a/b/c.jpg" gives "c.jpg"); "" for null. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf(File.separatorChar);
        return index >= 0 ? path.substring(index + 1) : path;
    }

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** True for an existing plain file (not a folder). */
    public static boolean isExistingFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** The file's size in bytes; 0 when there is no such file. */
    public static long getFileLength(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0L;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0L;
    }

    /** size / divisor with at most scale decimals, trailing zeros dropped ("1.5", "3"). */
    public static String formatDivided(long size, int divisor, int scale) {
        if (divisor == 0) {
            return String.valueOf(size);
        }
        return new BigDecimal(size).divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    // ---- folders and files ----

    public static boolean mkdirs(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static boolean createDirectory(File dir) {
        return mkdirs(dir);
    }

    public static boolean ensureDir(File dir) {
        return mkdirs(dir);
    }

    public static boolean createParentDir(File file) {
        return file != null && mkdirs(file.getParentFile());
    }

    /** Creates the file and its folders when missing; true when the file exists afterwards. */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.isFile()) {
            return true;
        }
        try {
            return createParentDir(file) && file.createNewFile();
        } catch (IOException e) {
            ZLog.traceError("createFile error", e);
            return false;
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            deleteContents(file);
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && deleteFile(new File(path));
    }

    /** Deletes everything inside dir and keeps dir. */
    public static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFile(file);
        }
    }

    public static void clearDirectory(File dir) {
        deleteContents(dir);
    }

    public static File[] listFilesOrThrow(File dir) throws IOException {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            throw new IOException("cannot list " + dir);
        }
        return files;
    }

    /** Deletes the file or folder, throwing when it is still there afterwards. */
    public static void forceDelete(File file) throws IOException {
        if (file != null && file.exists() && !deleteFile(file)) {
            throw new IOException("cannot delete " + file);
        }
    }

    // ---- reading ----

    public static byte[] readBytes(File file) throws IOException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            return readAll(in);
        } finally {
            closeQuietly(in);
        }
    }

    public static byte[] readFileToBytes(File file) throws IOException {
        return readBytes(file);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    // ---- download cache ----

    /**
     * Where the download of url is kept: the app cache folder's download folder, the file named by
     * the URL's MD5 with the given suffix (none when suffix is null). Null for an empty url.
     */
    public static String getCachePath(String url, String suffix) {
        String name = Md5Utils.md5OfString(url);
        String cacheDir = AppHelper.getCacheDirPath();
        if (name == null || cacheDir == null) {
            return null;
        }
        File file = new File(new File(cacheDir, DOWNLOAD_CACHE_DIR), suffix == null ? name : name + suffix);
        return file.getAbsolutePath();
    }

    public static boolean isCacheExists(String url) {
        return isExistingFile(getCachePath(url, null));
    }

    /**
     * Downloads url into its cache file (getCachePath) unless it is there already, on the calling
     * thread: call it off the main thread. Returns the cache file's path, or null when the download
     * failed.
     */
    public static String downloadFile(String url) {
        String path = getCachePath(url, null);
        if (path == null) {
            return null;
        }
        File target = new File(path);
        if (target.isFile() && target.length() > 0) {
            return path;
        }
        File temp = new File(path + ".tmp");
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            createParentDir(target);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            in = connection.getInputStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            out = null;
            // Renamed only when complete, so a broken download never looks like a cached file.
            return temp.renameTo(target) ? path : null;
        } catch (IOException | RuntimeException e) {
            ZLog.traceError("downloadFile error " + url, e);
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (temp.exists()) {
                temp.delete();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
