/*
 * Extends the androidx FileProvider so that query can also describe files under the app's external
 * cache directory. openFile passes straight to the base class. query maps a three-segment URI onto
 * that cache directory, rejects any resolved path that isInsideDirectory places outside it, and
 * returns a one-row cursor. Each public method first offers its call to the Robust PatchProxy and
 * returns the patch's result when the patch claims it.
 */
package com.ralsavex.provider;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 类说明：
 * 自定义文件提供者，支持查询外部缓存目录下的文件
 */
public class FileProvider extends androidx.core.content.FileProvider {
    /**
     * Read by each PatchProxy.proxy call in this class to find an installed patch for that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri, mode}, this, changeQuickRedirect, false, 79644, new Class[]{Uri.class, String.class}, ParcelFileDescriptor.class);
        if (proxyResult.isSupported) {
            return (ParcelFileDescriptor) proxyResult.result;
        }
        return super.openFile(uri, mode);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, changeQuickRedirect, false, 79643, new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}, Cursor.class);
        if (proxyResult.isSupported) {
            return (Cursor) proxyResult.result;
        }
        // Only URIs with exactly three path segments are handled, read as root/appPath/file; for
        // example segments [external_cache, img, a.jpg] become <extended cache>/img/a.jpg. Any
        // other shape, or a root other than external_cache, yields null.
        if (uri != null) {
            List<String> paths = uri.getPathSegments();
            if (paths != null && 3 == paths.size()) {
                String root = paths.get(0);
                String appPath = paths.get(1);
                String file = paths.get(2);

                String path = null;
                if ("external_cache".equals(root)) {
                    path = UtilRegistry.getAppUtil().getAppExtendCache();
                }

                if (path != null) {
                    File appFile = new File(StringUtils2.appendFourBuild(StringUtils2.newBuilderWithString(path), File.separator, appPath, File.separator, file));
                    // The joined path is rebuilt from URI segments, so it is checked against the
                    // cache directory before anything is reported about it.
                    if (!isInsideDirectory(new File(path), appFile)) {
                        return null;
                    }
                    final MatrixCursor cursor = new MatrixCursor(new String[]{
                            OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE
                    }, 1);
                    Object[] cols = new Object[]{
                            appFile.getName(), appFile.length(), appFile.getAbsolutePath(), "image/*"
                    };
                    cursor.addRow(cols);
                    return cursor;
                }
            }
        }
        return null;
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // Canonical paths resolve '..' segments and symbolic links before the comparison; if
            // either cannot be resolved the file counts as outside.
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The trailing separator stops a sibling such as /x/cache2/f from matching the
            // directory /x/cache, because '/x/cache2/f' does not start with '/x/cache/'.
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
