package com.ralsavex.module.rn.prerender.pool

import androidx.annotation.Keep
import com.ralsavex.module.rn.container.RNContainerLayout
import com.ralsavex.module.rn.prerender.config.PrerenderType

/**
 * RN 预渲染池条目数据类
 * <p>
 * 封装单个预渲染容器的完整信息，用于预渲染池内部管理。
 * 包含标识信息、容器实例、类型标记和时间戳。
 *
 * @param key 预渲染条目的唯一标识，用于区分不同的预渲染容器
 * @param appName 容器对应的业务名称
 * @param route 容器对应的路由标识，可为空
 * @param container 持有的RN容器实例，可为空
 * @param type 容器的预渲染类型
 * @param createTime 容器创建时间戳（毫秒）
 */
@Keep
data class PrerenderEntry(
    val key: String,
    val appName: String,
    val route: String?,
    val container: RNContainerLayout?,
    val type: PrerenderType,
    val createTime: Long
)
