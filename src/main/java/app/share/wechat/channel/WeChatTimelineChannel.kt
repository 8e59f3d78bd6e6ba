/*
 * Share channel for the WeChat timeline that maps the inherited type to a builder keyed by
 * WeChatShareConstants.TIMELINE. "img" sets an image, "link" sets title, description, image and
 * URL, and "text" sets text. There is no "miniProgram" branch, so that type, like any other
 * unmatched one, is reported under "weixin-timeline" and answered with an
 * UnSupportShareTypeException on the main thread.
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
import com.ralsavex.module.share.platform.wechat.constant.WeChatShareConstants
import com.ralsavex.module.share.source.ShareImageSource

/**
 * 微信朋友圈分享渠道
 */
class WeChatTimelineChannel : IAnonymousShare() {
    /**
     * 执行分享
     */
    override fun share(activity: Activity, callback: IShareCallback) {
        if (PatchProxy.proxy(arrayOf<Any>(activity, callback), this, changeQuickRedirect, false, 72898, arrayOf<Class<*>>(Activity::class.java, IShareCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        // Each branch returns after share, so falling out of the when means the type is
        // unsupported.
        when (type) {
            "img" -> {
                // 分享图片
                create(WeChatShareConstants.TIMELINE.IMAGE)
                    .setImage(ShareImageSource.fromString(data.imgUrl))
                    .share(activity, callback)
                return
            }
            "link" -> {
                // 分享链接
                create(WeChatShareConstants.TIMELINE.LINK)
                    .setTitle(data.title)
                    .setDesc(data.content)
                    .setImage(ShareImageSource.fromString(data.imgUrl))
                    .setUrl(
                        data.jumpUrl,
                        data.autoToTinyUrl()
                    ).share(activity, callback)
                return
            }
            "text" -> {
                // 分享文字
                create(WeChatShareConstants.TIMELINE.TEXT).setText(data.text())
                    .share(activity, callback)
                return
            }
            else -> {}
        }
        // 不支持的分享类型
        ShareReport.report("weixin-timeline", type, data)
        // The report goes out first and the callback is notified afterwards; nothing is shared for
        // this type.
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
