/*
 * Binds the shared loader to marquee.json and the MARQUEE_ keys, so its version checks and damage
 * flag are stored apart from those of the other caches. getInstance always builds a new instance.
 */
package com.dortefen.ralsavex.utils.cache;

import java.io.InputStream;

/**
 * 跑马灯数据缓存加载类。
 */
public class LoadMarqueeData extends LoadDate<LoadMarqueeData> {
    /**
     * 本地存储版本ID
     */
    public static String DATA_VERSION_KEY_LOCAL = "MARQUEE_DATA_VERSION_KEY_LOCAL";
    /**
     * 网络存储版本ID
     */
    public static String DATA_VERSION_KEY_NET = "MARQUEE_DATA_VERSION_KEY_NET";
    /**
     * 数据文件是否损坏。该值为true表明文件损坏，则不需再次进行解析。
     */
    public static String FILE_IS_DAMAGE = "MARQUEE_FILE_IS_DAMAGE";

    public static String mCacheFileName = "marquee.json";


    public LoadMarqueeData() {
        // The static values are copied at construction, so reassigning a static afterwards does
        // not change an existing instance.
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
    public static LoadMarqueeData getInstance() {
        return new LoadMarqueeData();
    }

    @Override
    protected void parserJson(InputStream input) throws Exception {

    }
}
