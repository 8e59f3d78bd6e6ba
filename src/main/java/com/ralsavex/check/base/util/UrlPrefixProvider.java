package com.ralsavex.check.base.util;

import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.FileUtils;

/**
 * Prefixes for the relative picture names the server hands out, and the shown name of a local
 * picture folder, for the check pages.
 */
public final class UrlPrefixProvider {

    private UrlPrefixProvider() {
    }

    /** The server address that a relative image name is resolved against. */
    public static String getImageUrlPrefix() {
        return FileUtils.getImageUrlPrefix();
    }

    /** The same address, under the name the camera pages use. */
    public static String getPicUrlPrefix() {
        return FileUtil.getPicServerURL();
    }

    /** The name shown for a local folder path ("all pictures" for the root folder). */
    public static String getFolderName(String folderPath) {
        return FileUtil.getFolderNameByPath(folderPath);
    }
}
