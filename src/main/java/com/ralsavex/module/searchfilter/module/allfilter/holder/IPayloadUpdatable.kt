package com.ralsavex.module.searchfilter.module.allfilter.holder

/**
 * 局部更新支持接口
 */
interface IPayloadUpdatable {
    /**
     * 处理 Payload 更新
     * 
     * @param position 当前 Item 位置
     * @param payloads 更新数据列表
     * @return Boolean 是否处理了该更新
     */
    fun handlePayloadUpdate(position: Int, payloads: List<Any>): Boolean
}
