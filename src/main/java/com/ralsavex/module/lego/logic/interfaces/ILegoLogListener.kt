/*
 * Callback interface that receives each log event's page, action, category and data map.
 */
package com.ralsavex.module.lego.logic.interfaces

/**
 * 监听事件
 */
interface ILegoLogListener {
    fun callback(pageType: String, actionType: String, cate: String, dataMap: Map<String, String?>)
}
