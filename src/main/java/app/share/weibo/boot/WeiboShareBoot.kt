/*
 * Reads the Weibo app key, redirect URL and scope from the module config at startup on the main
 * dispatcher, builds the SDK API with them, and publishes it through WeiboShareHelper.weiboApi. It
 * then registers the plain and super-group share creators with AnonymousShareDelegate. A missing
 * value throws ShareException in debug builds and quietly skips all setup otherwise.
 */
package app.share.weibo.boot

import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.ralsavex.module.core.boot.BootDispatcher
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.channel.AnonymousShareDelegate
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.share.weibo.WeiboShareHelper
import app.share.weibo.channel.WeiboAnonymousShareCreator
import app.share.weibo.channel.WeiboSuperGroupShareCreator

@BootComponent(name = "微博分享初始化任务", dispatcher = BootDispatcher.MAIN)
class WeiboShareBoot : IBoot {

    @Throws(ShareException::class)
    override fun execute(config: ModuleConfig) {
        val appKey = config.getProperty<String>("WeiboShareBootProperty_AppKey")
        val redirectUrl = config.getProperty<String>("WeiboShareBootProperty_RedirectUrl")
        val scope = config.getProperty<String>("WeiboShareBootProperty_Scope")
        // The checks run in order, so only the first missing value is reported: with both appKey
        // and scope null, only the app key message is thrown. Every null branch returns, so past
        // this when all three values are non-null for AuthInfo.
        when {
            appKey == null -> {
                // Outside debug, a missing value ends execute with weiboApi left unset and neither
                // channel registered.
                if (config.debug) {
                    throw ShareException("请配置微博AppKey, 参数key为：WeiboShareConstants.BOOT_PROPERTY.KEY_APP_KEY！")
                }
                return
            }
            redirectUrl == null -> {
                if (config.debug) {
                    throw ShareException("请配置微博RedirectUrl, 参数key为：WeiboShareConstants.BOOT_PROPERTY.KEY_REDIRECT_URL！")
                }
                return
            }
            scope == null -> {
                if (config.debug) {
                    throw ShareException("请配置微博scope, 参数key为：WeiboShareConstants.BOOT_PROPERTY.KEY_REDIRECT_URL！")
                }
                return
            }
        }
        // 初始化
        val application = config.application
        val authInfo = AuthInfo(application, appKey, redirectUrl, scope)
        val api = WBAPIFactory.createWBAPI(application)
        api.registerApp(application, authInfo)
        // SDK logging follows the same debug flag that decides whether missing config throws.
        api.setLoggerEnable(config.debug)
        WeiboShareHelper.weiboApi = api
        // Registration comes last, after WeiboShareHelper.weiboApi is set. Any failed check returns
        // before either name is registered.
        AnonymousShareDelegate.apply {
            register("weibo", WeiboAnonymousShareCreator())
            register("weibo-superGroup", WeiboSuperGroupShareCreator())
        }
    }
}
