package com.ralsavex.util.interf;

/**
 * 缓存收集
 */
@Deprecated
public interface CacheUtil {
    /**
     * 清除所有缓存
     */
    void clearAll();
}
