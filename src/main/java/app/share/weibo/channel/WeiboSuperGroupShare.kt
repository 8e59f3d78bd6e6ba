/*
 * Maps type to a Weibo super-group share. It follows the plain channel but uses SUPERGROUP
 * constants and attaches data.sgExtParam as the extra on all four branches. Each matched type
 * builds and shares through the builder, then returns. Unmatched types are reported, and the
 * callback receives UnSupportShareTypeException on the main thread.
 */
package app.share.weibo.channel

import android.app.Activity
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.channel.IAnonymousShare
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.weibo.constant.WeiboShareConstants
import com.ralsavex.module.share.source.ShareImageSource
import app.share.builder.create

internal class WeiboSuperGroupShare : IAnonymousShare() {
    override fun share(activity: Activity, callback: IShareCallback) {
        // 超话分享：文字，链接，图片，文字+图片
        when (type) {
            "imgText" -> {
                create(WeiboShareConstants.SUPERGROUP.IMAGE_WITH_TEXT)
                        .setText(data.text())
                        .setImage(ShareImageSource.fromString(data.imgUrl))
                        .setExtra(data.sgExtParam)
                        .share(activity, callback)
                // Returning here keeps a matched share from reaching the unsupported-type report
                // and error below.
                return
            }
            "link" -> {
                create(WeiboShareConstants.SUPERGROUP.LINK)
                        .setTitle(data.title)
                        .setDesc(data.content)
                        .setImage(ShareImageSource.fromString(data.imgUrl))
                        .setUrl(data.jumpUrl, data.autoToTinyUrl())
                        .setExtra(data.sgExtParam)
                        .share(activity, callback)
                return
            }
            "img" -> {
                create(WeiboShareConstants.SUPERGROUP.IMAGE)
                        .setImage(ShareImageSource.fromString(data.imgUrl))
                        .setExtra(data.sgExtParam)
                        .share(activity, callback)
                return
            }
            "text" -> {
                create(WeiboShareConstants.SUPERGROUP.TEXT)
                        .setText(data.text())
                        .setExtra(data.sgExtParam)
                        .share(activity, callback)
                return
            }
        }
        // Reached only when type matches none of the four branches. The report is filed under the
        // channel name "weibo", the same name the plain channel uses.
        ShareReport.reportUnsupportedShareType("weibo", type, data)
        callback.notifyErrorInMainThread(IAnonymousShare.UnSupportShareTypeException("不支持该分享类型：$type"))
    }
}
