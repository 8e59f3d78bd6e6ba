/*
 * A flag read once when the object loads, true when the remote key andrWhiteScreen matches "1".
 */
package app.idle.flush

import app.abtest2.RemoteConfig
import com.meituan.robust.ChangeQuickRedirect

/**
 * 白屏检测开关
 */
object WhiteScreenSwitch {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val enabled = RemoteConfig.getInstance().matches("andrWhiteScreen", "1")

}
