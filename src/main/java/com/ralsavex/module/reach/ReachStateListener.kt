package com.ralsavex.module.reach

/**
 *
 * @Description: 触达状态监听
 */
interface ReachStateListener {
    /**
     * 展示成功, reachHide 做配对使用
     */
    fun onReachShowSucceed(showPageId: String?)

    /**
     * 展示失败
     */
    fun onReachShowFailed()

    /**
     * 触达隐藏
     */
    fun onReachHide(showPageId: String?)
}
