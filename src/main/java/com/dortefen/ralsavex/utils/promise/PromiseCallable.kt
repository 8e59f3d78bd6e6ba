package com.dortefen.ralsavex.utils.promise

import app.core.promise.PromiseToken

/**
 * Returning false, or throwing, makes PromiseTask retry with growing delays.
 */
interface PromiseCallable{

    /**
     * 执行任务
     * @param token 任务令牌
     * @return true 成功, false 失败
     */
    fun call(token: PromiseToken):Boolean
}
