/*
 * Base for channels that share text, an image, or both. The setters mirror the image source and
 * the text into the reporter, while the tag is stored but not reported.
 */
package app.share.builder

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.source.ShareImageSource

import java.util.Objects

abstract class TextImageShare : ShareChannel() {
    @JvmField
    var image: ShareImageSource? = null
    @JvmField
    var tag: String? = null
    @JvmField
    var text: String? = null
    fun setImage(image: ShareImageSource?): TextImageShare {
        this.image = image
        val report = channelReporter
        report.source = image?.source as? String
        return this
    }

    fun setTag(tag: String?): ShareChannel {
        this.tag = tag
        // 渠道上报器未初始化时抛出异常
        Objects.requireNonNull(channelReporter)
        return this
    }

    fun setText(text: String?): TextImageShare {
        this.text = text
        channelReporter.text = text
        return this
    }

    override fun validate(callback: IShareCallback): Boolean {
        // Either part is enough: text with no image passes, and an image with no text passes. Only
        // null or empty text together with no image fails.
        if (text.isNullOrEmpty() && image == null) {
            callback.onError(ShareException("图片和文本不能同时为空"))
            return false
        }
        return true
    }
}
