/*
 * Configures the shared loader for labInfo.json with its own version and damage-flag keys. All
 * loading and version logic is inherited, and getInstance returns a new loader on every call.
 */
package com.dortefen.ralsavex.utils.cache;

import java.io.InputStream;

public class LoadLabInfoData extends LoadDate<LoadLabInfoData> {

    /**
     * 本地存储版本ID
     */
    public static String DATA_VERSION_KEY_LOCAL = "LAB_DATA_VERSION_KEY_LOCAL";
    /**
     * 网络存储版本ID
     */
    public static String DATA_VERSION_KEY_NET = "LAB_DATA_VERSION_KEY_NET";
    /**
     * 数据文件是否损坏。该值为true表明文件损坏，则不需再次进行解析。
     */
    public static String FILE_IS_DAMAGE = "LAB_FILE_IS_DAMAGE";

    public static String mCacheFileName = "labInfo.json";


    public LoadLabInfoData() {
        // super. is needed because the static fields above hide the inherited instance fields of
        // the same names.
        super.DATA_VERSION_KEY_LOCAL = DATA_VERSION_KEY_LOCAL;
        super.DATA_VERSION_KEY_NET = DATA_VERSION_KEY_NET;
        super.FILE_IS_DAMAGE = FILE_IS_DAMAGE;
        super.mCacheFileName = mCacheFileName;
    }

    /**
     * 返回实例对象
     *
     * @return 新的实例
     */
    public static LoadLabInfoData getInstance() {
        return new LoadLabInfoData();
    }

    @Override
    protected void parserJson(InputStream input) throws Exception {

    }
}
