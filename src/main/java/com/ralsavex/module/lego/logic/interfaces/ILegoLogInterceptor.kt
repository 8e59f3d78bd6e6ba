package com.ralsavex.module.lego.logic.interfaces

import android.content.Context

/**
 * log事件
 */
interface ILegoLogInterceptor {
    /**
     *
     * @param pageType String
     * @param actionType String
     * @param cate String
     * @param dataMap Map<String, String>
     * @return Boolean true表示事件在此处被消耗掉了，不需要被最终上报，false表示上报
     */
    fun intercept(
        context: Context,
        pageType: String,
        actionType: String,
        cate: String?,
        dataMap: Map<String, String>,
    ): Boolean
}
