/*
 * Keeps config objects in one static concurrent map keyed by class name and reads them back typed;
 * IStaticConfigHolder.instance offers a shared instance, though every instance reads the same
 * static map.
 */
package com.ralsavex.baselib.staticconfig;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Description：静态配置参数各业务线缓存模块
 */
public class ModuleStaticConfigCache {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing in this class writes to the map; entries come from elsewhere.
     */
    public final static ConcurrentHashMap<String, Object> configCache = new ConcurrentHashMap<>();

    public <T> T getConfig(String className, Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{className, clazz}, this, changeQuickRedirect, false, 38979, new Class[]{String.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        if (!TextUtils.isEmpty(className)) {
            Object obj = configCache.get(className);
            // isInstance is false for a missing entry or one of another type, so the method falls
            // through to null.
            if (clazz.isInstance(obj)) {
                try {
                    return clazz.cast(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public interface IStaticConfigHolder {
        ModuleStaticConfigCache instance = new ModuleStaticConfigCache();
    }
}
