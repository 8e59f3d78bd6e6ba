/*
 * Share channel for WeChat friend sessions that turns the inherited type and data into a share
 * built through the create builder. For "img", "link" and "text" it chains setters on builders
 * keyed by WeChatShareConstants.SESSION. For "miniProgram" it fills a WeChatMiniAppChannel field
 * by field. Any other type is reported through ShareReport under "weixin-session", and the
 * callback receives an UnSupportShareTypeException on the main thread.
 */
package app.share.wechat.channel

import android.app.Activity
import app.share.builder.create
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.channel.IAnonymousShare
import com.ralsavex.module.share.platform.wechat.channel.WeChatMiniAppChannel
import com.ralsavex.module.share.platform.wechat.constant.WeChatShareConstants
import com.ralsavex.module.share.source.ShareImageSource

/**
 * 微信好友分享渠道
 */
class WeChatSessionChannel : IAnonymousShare() {
    /**
     * 执行分享
     */
    override fun share(activity: Activity, callback: IShareCallback) {
        // If PatchProxy handles the call, no builder is created and the callback is not touched
        // here.
        if (PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 72895, arrayOf<Class<*>>(Activity::class.java, IShareCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // Each handled branch returns, so only an unmatched type reaches the report and the error
        // at the end.
        when (type) {
            "img" -> {
                // 分享图片
                create(WeChatShareConstants.SESSION.IMAGE)
                    .setImage(ShareImageSource.fromString(data.imgUrl))
                    .share(activity, callback)
                return
            }
            "link" -> {
                // 分享链接
                create(WeChatShareConstants.SESSION.LINK)
                    .setTitle(data.title)
                    .setDesc(data.content)
                    .setImage(ShareImageSource.fromString(data.imgUrl))
                    .setUrl(
                        data.jumpUrl,
                        data.autoToTinyUrl()
                    )
                    .share(activity, callback)
                return
            }
            "text" -> {
                // 分享文字
                create(WeChatShareConstants.SESSION.TEXT).setText(data.text())
                    .share(activity, callback)
                return
            }
            "miniProgram" -> {
                // 分享当前微信小程序
                var channel: WeChatMiniAppChannel = create(WeChatShareConstants.SESSION.MINIAPP)
                // 标题
                val title = data.title
                val titleResult = PatchProxy.proxy(arrayOf<Any?>(title), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72927, arrayOf<Class<*>>(String::class.java), WeChatMiniAppChannel::class.java)
                if (titleResult.isSupported) {
                    channel = titleResult.result as WeChatMiniAppChannel
                } else if (!PatchProxy.proxy(arrayOf<Any?>(title), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72923, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    channel.title = title
                    channel.reportInfo.title = title
                }
                // 描述
                val content = data.content
                val contentResult = PatchProxy.proxy(arrayOf<Any?>(content), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72928, arrayOf<Class<*>>(String::class.java), WeChatMiniAppChannel::class.java)
                if (contentResult.isSupported) {
                    channel = contentResult.result as WeChatMiniAppChannel
                } else if (!PatchProxy.proxy(arrayOf<Any?>(content), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72924, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    channel.description = content
                    channel.reportInfo.text = content
                }
                // 封面图
                val source = ShareImageSource.fromString(data.imgUrl)
                val sourceResult = PatchProxy.proxy(arrayOf<Any?>(source), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72929, arrayOf<Class<*>>(ShareImageSource::class.java), WeChatMiniAppChannel::class.java)
                if (sourceResult.isSupported) {
                    channel = sourceResult.result as WeChatMiniAppChannel
                } else if (!PatchProxy.proxy(arrayOf<Any?>(source), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72925, arrayOf<Class<*>>(ShareImageSource::class.java), Void.TYPE).isSupported) {
                    channel.imageSource = source
                    val reportInfo = channel.reportInfo
                    val sourceValue = source?.source
                    // source is set only when the source value is a String. A null source or a
                    // non-String value leaves it null.
                    reportInfo.source = sourceValue as? String
                }
                // These three values are copied from data.miniProgram with no proxy step, and all
                // of them become null when miniProgram is null.
                channel.userName = data.miniProgram?.appId
                channel.miniProgramType = data.miniProgram?.type
                channel.path = data.miniProgram?.path
                // 跳转链接
                val jumpUrl = data.jumpUrl
                val jumpUrlResult = PatchProxy.proxy(arrayOf<Any?>(jumpUrl), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72930, arrayOf<Class<*>>(String::class.java), WeChatMiniAppChannel::class.java)
                if (jumpUrlResult.isSupported) {
                    channel = jumpUrlResult.result as WeChatMiniAppChannel
                } else if (!PatchProxy.proxy(arrayOf<Any?>(jumpUrl), channel, WeChatMiniAppChannel.changeQuickRedirect, false, 72926, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    channel.webpageUrl = jumpUrl
                    channel.reportInfo.url = jumpUrl
                }
                // True unless the value is exactly "0". A null miniProgram or a null field
                // compares unequal to "0", so it also gives true.
                channel.withShareTicket = data.miniProgram?.withShareTicket != "0"
                // Elvis binds tighter than ==, so a null value becomes "" and the flag is true
                // only for the exact string "1".
                channel.disableForward = data.miniProgram?.disableForward ?: "" == "1"
                // Shares with whatever channel the steps above left in place, which may be one
                // returned by a proxy rather than the one from create.
                channel.share(activity, callback)
                return
            }
            else -> {}
        }
        // 不支持的分享类型
        ShareReport.report("weixin-session", type, data)
        notifyErrorInMainThread(
            callback,
            UnSupportShareTypeException("不支持该分享类型：$type")
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
