package com.ralsavex.home.mango

/**
 *  @desc: 负责处理Action的接口
 */
interface ActionHandler<in T> {

    /**
     * 根据接受到的[Action]实现不同的逻辑
     */
    fun dispatch(action: T)
}
