package com.ralsavex.module.processutil.interf

import android.content.Context

/**
 * Contract for process checks. Callers must handle a null process name.
 */
interface ProcessUtil {

    /**
     * 是否是主进程
     * @param context 上下文
     * @return <code>boolean</code>-是否是主进程
     */
    fun isMainProcess(context: Context): Boolean

    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    fun getCurrentProcessName(context: Context): String?
}
