/*
 * Contract for a pool of prerendered template instances, covering adding, removing, clearing and
 * condition-based lookup of stored objects.
 */
package com.ralsavex.module.webview.prerender

/**
 * 预处理模板的池化对象，负责处理预处理模板的池化。
 */
internal interface IPool<T> {
    /**
     * 添加实例，返回是否添加成功
     */
    fun push(instance: T): Boolean

    /**
     * 移除实例
     *
     * @return 返回true表示移除成功
     */
    fun remove(instance: T): Boolean

    /**
     * 清除池中的对象，返回被移除的对象
     */
    fun clear(): List<T>

    /**
     * 根据条件查找对象
     */
    fun find(condition: (T) -> Boolean): List<T>

    /**
     * Number of instances the pool currently holds.
     */
    fun size(): Int
}
