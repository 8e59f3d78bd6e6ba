/*
 * Carries a second-level refresh request with the first and second tab ids, a version number and
 * the trigger type.
 */
package com.ralsavex.home.noni.vm

/**
 * @Description: 二级刷新信号
 */
data class RefreshSignal(
    val firstTabId: String?,
    val secondTabId: String?,
    val version: Long,
    val type: Type,
) {
    /**
     * requiresTabMatch is true only for pull-down and subscription refresh; the other triggers are
     * marked as not tied to a tab.
     */
    enum class Type(val requiresTabMatch: Boolean) {
        INIT(false),                                      // 初始化
        LOGIN_STATE_CHANGED(false),                       // 登录状态变化
        PULL_REFRESH(true),                               // 下拉刷新
        SUBSCRIPTION_REFRESH(true),
        USER_CHANGE_LOCATION(false)                       // 定位变更
    }
}
