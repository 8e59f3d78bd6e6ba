/*
 * Graying requires the remote "mainpagegray" value to equal "1" and few recent stored exceptions;
 * both are read once, when the object initializes.
 */
package com.ralsavex.home.util

import app.abtest2.RemoteConfig

import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 功能描述：主页置灰开关，近两小时内异常次数过多时不置灰
 */
object GrayManager {
    val isMainPageGray = RemoteConfig.getInstance().valueEquals("mainpagegray", "1")
    private val exceptionLimitNotExceededLazy = lazy {
        val lastCrashTime = UtilExport.SHARE_PREFERENCE_NOT_DEL.getLong("key_gray_last_exception_timestamp", 0)
        // 7200000 ms is two hours; an older last exception means a count of zero.
        val isTimeInRange = (System.currentTimeMillis() - lastCrashTime) < 7200000L
        val crashCount = if (isTimeInRange) UtilExport.SHARE_PREFERENCE_NOT_DEL.getInt("key_gray_exception_count", 0) else 0
        // Three or more recent exceptions turn graying off.
        crashCount <= 2
    }
    val isGrayEnabled = isMainPageGray && exceptionLimitNotExceededLazy.value

}
