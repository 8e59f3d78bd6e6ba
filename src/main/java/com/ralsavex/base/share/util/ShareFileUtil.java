package com.ralsavex.base.share.util;

import java.io.File;

/**
 * File helpers for the share cache.
 */
public final class ShareFileUtil {

    private ShareFileUtil() {
    }

    /**
     * Creates the folders above file that do not exist yet. Returns true when the parent folder
     * exists afterwards (a file with no parent counts as done).
     */
    public static boolean makeParentDirs(File file) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent == null) {
            return true;
        }
        return parent.isDirectory() || parent.mkdirs() || parent.isDirectory();
    }
}
