package app.idle.flush

import app.abtest2.RemoteConfig

/**
 * 白屏检测开关
 */
object WhiteScreenSwitch {

    /**
     * Read once, on first access to this object; later config changes are not picked up.
     */
    val whiteScreenEnabled = RemoteConfig.getInstance().matches("andrWhiteScreen", "1")

}
