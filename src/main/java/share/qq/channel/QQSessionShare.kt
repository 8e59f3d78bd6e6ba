/*
 * Shares to a QQ chat session by mapping the inherited type to a builder preset. img sends only
 * the image. link sends title, description, image and a URL that is shortened when
 * data.autoToTinyUrl() asks for it. Any other type is reported and fails the callback.
 */
package share.qq.channel

import android.app.Activity
import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareReport
import com.ralsavex.module.share.channel.IAnonymousShare
import com.ralsavex.module.share.notifyErrorInMainThread
import com.ralsavex.module.share.platform.qq.constant.QQShareConstants
import com.ralsavex.module.share.source.ShareImageSource
import app.share.builder.create

class QQSessionShare : IAnonymousShare() {
    override fun share(activity: Activity, callback: IShareCallback) {
        when (type) {
            "img" -> create(QQShareConstants.SESSION.IMAGE)
                .setImage(ShareImageSource.fromString(data.imgUrl))
                .share(activity, callback)
            "link" -> create(QQShareConstants.SESSION.LINK)
                .setTitle(data.title)
                .setDesc(data.content)
                .setImage(ShareImageSource.fromString(data.imgUrl))
                .setUrl(data.jumpUrl, data.autoToTinyUrl())
                .share(activity, callback)
            else -> {
                // Reported under the channel name qq-session, then the callback gets an
                // unsupported-type exception on the main thread, whatever thread share ran on.
                ShareReport.reportUnsupportedType("qq-session", type, data)
                callback.notifyErrorInMainThread(
                    IAnonymousShare.UnSupportShareTypeException(
                        "不支持该分享类型：${type}"
                    )
                )
            }
        }
    }
}
