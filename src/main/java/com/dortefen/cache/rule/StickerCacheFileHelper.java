package com.dortefen.cache.rule;

import com.dortefen.cache.util.StorageUtils;
import com.dortefen.cache.util.WBCommonUtils;

import java.io.File;
import java.io.IOException;

/**
 * Folder and files of downloaded stickers, under the app cache (WBCommonUtils.mContext must be set).
 */
public class StickerCacheFileHelper {

    /** The sticker folder path, ending with "/". */
    public static String getSDPATH() {
        return StorageUtils.getCacheDirectory(WBCommonUtils.mContext) + "/sticker/";
    }

    public static File createSDDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File createSDFile(String filePath) throws IOException {
        File file = new File(filePath);
        file.createNewFile();
        return file;
    }
}
