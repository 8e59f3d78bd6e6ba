/*
 * Base for channels that share one image. The setters store the image and extra text and return
 * the channel for chaining, and validation rejects a share that has no image.
 */
package app.share.builder

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.source.ShareImageSource

abstract class ImageShare : ShareChannel() {
    @JvmField
    var image: ShareImageSource? = null
    @JvmField
    var extra: String? = null

    override fun validate(callback: IShareCallback): Boolean {
        if (image == null) {
            callback.onError(ShareException("图片不能为空"))
            return false
        }
        return true
    }

    override fun setExtra(extra: String?): ImageShare {
        this.extra = extra
        return this
    }

    fun setImage(image: ShareImageSource?): ImageShare {
        this.image = image
        // Only a String source is reported; any other source type, or a null image, sets it to
        // null.
        channelReporter.source = image?.source as? String
        return this
    }

}
