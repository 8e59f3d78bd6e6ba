/*
 * Gives the filter cache directory, a "/filter/" folder under the app cache directory from
 * StorageUtils, creating it on request. Both paths are computed once, when the class loads, from
 * WBCommonUtils.mContext, so that context must be set before the class is first used.
 */
package com.dortefen.cache.rule;

import com.dortefen.cache.util.StorageUtils;
import com.dortefen.cache.util.WBCommonUtils;

import java.io.File;

public class FilterCacheFileHelper {


    public static final String FILTER_TEMP_DIR = StorageUtils.getCacheDirectory(WBCommonUtils.mContext) + "/filter/";
    public static final String FILTER_ICON_DIR = StorageUtils.getCacheDirectory(WBCommonUtils.mContext) + "/filter_icon/";

    /**
     * The returned path ends with '/', so callers append a file name directly; the result of
     * mkdirs is not checked.
     */
    public static String getSDPATH(){
        File dir = new File(FILTER_TEMP_DIR);
        //如果文件夹不存在，则创建文件夹
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return FILTER_TEMP_DIR;
    }

    public boolean isFileInDisk() {
        return false;
    }
}
