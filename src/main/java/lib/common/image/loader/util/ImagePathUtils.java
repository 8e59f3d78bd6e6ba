package lib.common.image.loader.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.File;

/**
 * Tells local image paths from image urls.
 */
public final class ImagePathUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImagePathUtils() {
    }

    /**
     * True for a local file path: not empty, not an http(s) url, and holding a path separator.
     */
    public static boolean isLocalFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return false;
        }
        return path.contains(File.separator);
    }
}
