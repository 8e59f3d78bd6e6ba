package app.teldatro

/**
 * 灰度决策结果类。
 *
 * 表示一次 URL 灰度判定的结果，包含入参、规则匹配信息、最终 URL 以及配置版本。
 *
 * @param enteredGray   是否进入灰度判定
 * @param hit           是否命中灰度规则
 * @param originUrl     原始输入 URL
 * @param matchUrl      规则实际匹配的 URL
 * @param finalUrl      灰度处理后的最终 URL
 * @param routeUrl      route 地址
 * @param target        目标标识
 * @param reason        决策原因说明
 * @param configVersion 当前生效的配置版本号
 */
data class TeldaTroDecision(
    val enteredGray: Boolean,
    val hit: Boolean,
    val originUrl: String,
    val matchUrl: String,
    val finalUrl: String?,
    val routeUrl: String?,
    val target: String,
    val reason: String,
    val configVersion: String
)
