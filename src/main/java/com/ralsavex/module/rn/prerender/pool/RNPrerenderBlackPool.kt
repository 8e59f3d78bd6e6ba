package com.ralsavex.module.rn.prerender.pool

import androidx.annotation.MainThread

/**
 * RN 预渲染池黑名单容器
 * <p>
 * 封装黑名单数据结构，管理预渲染失败记录。
 * 
 * <p><b>线程安全性：</b></p>
 * 内部集合操作无锁保护。写操作通过 {@link MainThread}
 * 注解声明线程约束，调用方应确保在主线程中调用。
 * 
 * <p><b>设计原则：</b></p>
 * - 封装黑名单集合，提供黑名单专用操作
 * - 封装黑名单数据结构，不暴露内部实现细节
 */
class RNPrerenderBlackPool {
    
    /**
     * 黑名单列表
     * <p>
     * 内部使用 {@link BlacklistEntry} 数据类封装黑名单记录信息。
     * </p>
     */
    private val blacklist: MutableList<BlacklistEntry> = ArrayList()

    /**
     * 添加黑名单记录
     * <p>
     * 将指定的条目添加到黑名单中，如果已存在则不重复添加。
     * </p>
     *
     * @param key 条目的唯一标识
     * @param appName 所属的业务名称
     * @param route 对应的路由标识
     * @param failCount 累计失败次数
     */
    @MainThread
    fun add(key: String, appName: String, route: String?, failCount: Int) {
        // A key already present is ignored, so the first record's failCount and addedTime stay
        // unchanged by later adds.
        if (!contains(key)) {
            blacklist.add(BlacklistEntry(key, appName, route, failCount, System.currentTimeMillis()))
        }
    }

    /**
     * 清空黑名单
     * <p>
     * 清空所有黑名单记录。
     * </p>
     */
    @MainThread
    fun clear() {
        blacklist.clear()
    }

    /**
     * 检查指定 key 是否在黑名单中
     *
     * @param key 要检查的条目 key
     * @return `true` 表示在黑名单中，`false` 表示不在
     */
    fun contains(key: String): Boolean {
        // This is a linear scan, so add costs O(n) in the blacklist size.
        return blacklist.any { it.key == key }
    }

    /**
     * 获取黑名单数量
     * <p>
     * 返回当前黑名单中含有的条目数量。
     * </p>
     *
     * @return 黑名单大小
     */
    fun size(): Int {
        return blacklist.size
    }

    /**
     * 获取黑名单列表的快照
     *
     * @return 黑名单列表的拷贝
     */
    fun snapshot(): List<BlacklistEntry> {
        // The copy is not affected by later add or clear calls.
        return blacklist.toList()
    }

    /**
     * 获取黑名单的 Map 快照
     * <p>
     * 返回以 key 为键、失败次数为值的 Map。
     * </p>
     *
     * @return 黑名单 Map
     */
    fun snapshotAsMap(): Map<String, Int> {
        // No entries are lost here because add keeps keys unique.
        return blacklist.associate { it.key to it.failCount }
    }
}
