package com.ralsavex.ad

/**
 * Each change hands back the item; remove tells a removal from an update.
 */
interface IAdTaskAdapter<T> {

    /**
     * 通知数据改变
     * @param [item] 数据
     * @param [remove] 是否是移除
     * @return void
     */
    fun notifyItem(item: T, remove: Boolean)
}
