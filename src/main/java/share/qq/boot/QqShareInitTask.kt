/*
 * Boot task, run after the APM log boot, that reads the QQ app id from the module config and
 * stores it in QQSdkManager. It then marks the Tencent SDK permission as granted and registers the
 * "qq-session" and "qq-zone" anonymous share creators. Without an app id none of this happens:
 * debug configs fail with ShareException and others return silently.
 */
package share.qq.boot

import android.os.Build
import app.apm.log.ApmLogBoot
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import com.tencent.tauth.Tencent
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.channel.AnonymousShareDelegate
import share.qq.QQSdkManager
import share.qq.channel.QQSessionShareCreator
import share.qq.channel.QZoneShareCreator

/**
 * 自动初始化任务。用户QQ分享模块的初始化，并注册对应的IAnonymousShare.
 */
@BootComponent(
    dependencies = [ApmLogBoot::class],
    name = "QQ分享初始化任务"
)
class QqShareInitTask : IBoot {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
    @Throws(ShareException::class)
    override fun execute(config: ModuleConfig) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(config), this, changeQuickRedirect, false, 72783, arrayOf<Class<*>>(ModuleConfig::class.java), Void.TYPE).isSupported) {
            return
        }
        // The property must hold a String. Any other type fails the cast with ClassCastException.
        val appId = config.getProperty("QQShareBootProperty_AppId") as String?
        if (appId == null) { // 忽略初始化及其相关工作。
            // Only debug configs throw, so in other configs the QQ channels are simply never
            // registered.
            if (config.debug) {
                throw ShareException("请配置QQAppId, 参数key为：QQShareConstants.BootProperty.KEY_APP_ID！")
            }
            return
        }
        // 初始化QQ分享模块
        val sdkManager = QQSdkManager.instance
        // A supported proxy skips both storing the app id and the permission call.
        if (!com.meituan.robust.PatchProxy.proxy(arrayOf<Any>(appId), sdkManager, QQSdkManager.changeQuickRedirect, false, 72769, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            QQSdkManager.appId = appId
            Tencent.setIsPermissionGranted(true, Build.MODEL)
        }

        // 注册qq相关的接口
        AnonymousShareDelegate.apply {
            // Registration happens only after the app id is stored, so the creators are only added
            // once an id is configured.
            registerAnonymousShare(
                "qq-session",
                QQSessionShareCreator()
            )
            registerAnonymousShare(
                "qq-zone",
                QZoneShareCreator()
            )
        }

    }
}
