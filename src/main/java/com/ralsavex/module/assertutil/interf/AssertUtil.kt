/*
 * Defines a switchable assertion helper with an enable flag and checks for main versus background
 * threads.
 */
package com.ralsavex.module.assertutil.interf

interface AssertUtil {

    /**
     * 是否启用
     */
    val isAssertEnable: Boolean

    /**
     * 开关启用
     */
    fun assertEnable(enable: Boolean)

    /**
     * 在主线程中
     */
    fun mainThread()

    /**
     * 在异步线程中
     */
    fun subThread()
}
