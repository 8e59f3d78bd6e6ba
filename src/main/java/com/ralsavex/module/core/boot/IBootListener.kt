package com.ralsavex.module.core.boot

/**
 * 启动过程中的回调。
 */
interface IBootListener {

    /**
     * 在启动初始化时回调方法。
     */
    fun onStart()

    /**
     * 在单个任务初始化前回调方法。
     */
    fun onTaskStart()

    /**
     * 在单个任务初始化完成后回调方法。
     */
    fun onTaskFinish()

    /**
     * 在所有任务初始化执行完成后回调方法。
     */
    fun onFinish()
}
