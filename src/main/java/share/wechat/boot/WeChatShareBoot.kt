/*
 * Boot step that sets up WeChat sharing. It reads the app id from the module config, creates the
 * WXAPI for the application, marks WeChatShare as initialized, and then registers the session and
 * timeline channel factories with AnonymousShareDelegate. A patch registered in
 * changeQuickRedirect can take over the whole step or only the SDK setup.
 */
package share.wechat.boot

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.channel.AnonymousShareDelegate
import com.ralsavex.module.share.platform.wechat.WeChatShare
import app.apm.log.ApmLogBoot
import app.boot.annotation.BootComponent
import app.boot2.ModuleConfig
import app.share.wechat.channel.WeChatSessionChannelFactory
import app.share.wechat.channel.WeChatTimelineChannelFactory

@BootComponent(
    dependencies = [ApmLogBoot::class],
    name = "微信分享初始化任务"
)
internal class WeChatShareBoot : IBoot {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun execute(config: ModuleConfig) {
        if (PatchProxy.proxy(
                arrayOf(config),
                this,
                changeQuickRedirect,
                false,
                72901,
                arrayOf(ModuleConfig::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // 初始化微信SDK
        val appId: String? = config.getProperty("WeChatShareBootProperty_AppId") as String?
        if (appId == null) {
            // A missing app id is a hard error only when config.debug is set. Otherwise the method
            // returns quietly, and neither WeChat channel is registered.
            if (config.debug) {
                throw ShareException("请配置微信AppId, 参数key为：WeChatShareConstants.BOOT_PROPERTY_KEY_APP_ID！")
            }
            return
        }

        val application = config.application
        // The fields are set in the order appId, api, initialized, so the flag is raised only
        // after api exists. When a patch handles this step, none of them is set here.
        if (!PatchProxy.proxy(
                arrayOf(application, appId),
                WeChatShare,
                WeChatShare.changeQuickRedirect,
                false,
                72874,
                arrayOf(Context::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            WeChatShare.appId = appId
            WeChatShare.api = WXAPIFactory.createWXAPI(application, appId)
            WeChatShare.initialized.set(true)
        }

        // 注册微信好友与朋友圈分享渠道
        AnonymousShareDelegate.registerFactory("weixin-session", WeChatSessionChannelFactory())
        // These registrations run whenever an app id is present, even if a patch handled the SDK
        // setup above.
        AnonymousShareDelegate.registerFactory("weixin-timeline", WeChatTimelineChannelFactory())
    }
}
