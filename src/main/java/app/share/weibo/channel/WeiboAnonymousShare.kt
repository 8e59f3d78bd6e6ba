package app.share.weibo.channel

import android.app.Activity
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.channel.IAnonymousShare
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.weibo.constant.WeiboShareConstants
import com.ralsavex.module.share.source.ShareImageSource
import app.share.builder.create

/**
 * Maps type to a plain Weibo share. Each supported type hands off to the builder and returns, so
 * only unmatched types reach the error path.
 */
internal class WeiboAnonymousShare : IAnonymousShare() {
    override fun share(activity: Activity, callback: IShareCallback) {
        // 普通分享：文字，链接，图片，文字+图片
        when (type) {
            "imgText" -> {
                create(WeiboShareConstants.WEIBO.IMAGE_WITH_TEXT)
                        .setText(data.text())
                        .setImage(ShareImageSource.fromString(data.imgUrl))
                        .share(activity, callback)
                return
            }
            "link" -> {
                create(WeiboShareConstants.WEIBO.LINK)
                        .setTitle(data.title)
                        .setDesc(data.content)
                        .setImage(ShareImageSource.fromString(data.imgUrl))
                        .setUrl(data.jumpUrl, data.autoToTinyUrl())
                        .share(activity, callback)
                return
            }
            "img" -> {
                create(WeiboShareConstants.WEIBO.IMAGE)
                        .setImage(ShareImageSource.fromString(data.imgUrl))
                        .share(activity, callback)
                return
            }
            "text" -> {
                create(WeiboShareConstants.WEIBO.TEXT)
                        .setText(data.text())
                        .share(activity, callback)
                return
            }
        }
        // Reached only when type matches none of the four branches. The type is reported, and the
        // callback gets the error instead of a share.
        ShareReport.reportUnsupportedShareType("weibo", type, data)
        callback.notifyErrorInMainThread(IAnonymousShare.UnSupportShareTypeException("不支持该分享类型：$type"))
    }
}
