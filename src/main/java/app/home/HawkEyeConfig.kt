package app.home

import app.abtest2.RemoteConfig

/**
 * 天眼配置
 */
object HawkEyeConfig {
    /**
     * 远程配置 hawkEye_20235 的取值，未配置时为 "A"
     */
    val hawkEyeValue: String = RemoteConfig.getInstance().getValue("hawkEye_20235") ?: "A"
}
