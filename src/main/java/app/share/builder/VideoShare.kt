/*
 * Base for channels that share videos. The list is assigned directly, with no setter or reporter
 * update, and validation fails when it is missing.
 */
package app.share.builder

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.source.ShareVideoSource

/**
 * 用于分享视频渠道
 */
abstract class VideoShare : ShareChannel() {
    companion object {
        /** Read by callers' hot-patch checks on this class; nothing is set here. */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    @JvmField
    var videos: List<ShareVideoSource>? = null

    override fun validate(callback: IShareCallback): Boolean {
        // A null list and an empty list are both rejected through the callback.
        if (videos == null || videos!!.isEmpty()) {
            callback.onError(ShareException("图片不能为空"))
            return false
        }
        return true
    }
}
