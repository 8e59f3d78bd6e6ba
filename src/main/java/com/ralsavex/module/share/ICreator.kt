package com.ralsavex.module.share

/**
 * 创建器
 */
interface ICreator<out T> {

    /**
     * 创建新对象
     */
    fun create(): T
}
