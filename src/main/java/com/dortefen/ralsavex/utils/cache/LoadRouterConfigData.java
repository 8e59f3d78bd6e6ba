/*
 * Points the shared loader at router.json with the ROUTER_CONFIG_ version and damage keys.
 * Everything else comes from the base class, and each getInstance call yields a separate loader.
 */
package com.dortefen.ralsavex.utils.cache;

import java.io.InputStream;

/**
 * 路由配置数据缓存加载类。
 */
public class LoadRouterConfigData extends LoadDate<LoadRouterConfigData> {
    /**
     * 本地存储版本ID
     */
    public static String DATA_VERSION_KEY_LOCAL = "ROUTER_CONFIG_VERSION_KEY_LOCAL";
    /**
     * 网络存储版本ID
     */
    public static String DATA_VERSION_KEY_NET = "ROUTER_CONFIG_VERSION_KEY_NET";
    /**
     * 数据文件是否损坏。该值为true表明文件损坏，则不需再次进行解析。
     */
    public static String FILE_IS_DAMAGE = "ROUTER_CONFIG_FILE_IS_DAMAGE";

    public static String mCacheFileName = "router.json";


    public LoadRouterConfigData() {
        // The unqualified names are the hiding static fields; super. writes their values into the
        // inherited instance fields that the base loader reads.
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
    public static LoadRouterConfigData getInstance() {
        return new LoadRouterConfigData();
    }

    @Override
    protected void parserJson(InputStream input) throws Exception {

    }
}
