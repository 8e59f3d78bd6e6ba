/*
 * Base for channels that share several images. Validation reports an error through the callback
 * when the list is missing or empty.
 */
package app.share.builder

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.source.ShareImageSource

/**
 * 用于分享多图的渠道
 */
abstract class MultiImageShare : ShareChannel() {
    companion object {
        /** Read by callers' hot-patch checks on this class; nothing is set here. */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    @JvmField
    var images: List<ShareImageSource>? = null
    override fun validate(callback: IShareCallback): Boolean {
        // Both null and an empty list are rejected, so at least one image must be set before
        // sharing.
        if (images == null || images!!.isEmpty()) {
            callback.onError(ShareException("图片不能为空"))
            return false
        }
        return true
    }
}
