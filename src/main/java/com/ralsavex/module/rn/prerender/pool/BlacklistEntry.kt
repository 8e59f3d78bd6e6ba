package com.ralsavex.module.rn.prerender.pool

/**
 * RN 预渲染池黑名单条目数据类
 * <p>
 * 封装预渲染容器的黑名单记录信息。
 *
 * @param key 预渲染条目的唯一标识，用于区分不同的预渲染容器
 * @param appName 所属的业务名称
 * @param route 对应的路由标识，可为空
 * @param failCount 该条目累计的失败次数
 * @param addedTime 加入黑名单的时间戳（毫秒）
 */
data class BlacklistEntry(
    val key: String,
    val appName: String,
    val route: String?,
    val failCount: Int,
    val addedTime: Long
)
