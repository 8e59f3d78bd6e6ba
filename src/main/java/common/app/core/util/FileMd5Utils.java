package common.app.core.util;

import com.dortefen.wos.util.WSFileUtil;

import java.io.File;

/**
 * The MD5 of a file's bytes as lower-case hex; null when the file cannot be read.
 */
public final class FileMd5Utils {

    private FileMd5Utils() {
    }

    public static String getFileMd5(File file) {
        return file == null ? null : WSFileUtil.md5(file);
    }
}
