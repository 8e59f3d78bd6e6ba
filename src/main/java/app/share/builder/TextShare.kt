/*
 * Base for text-only channels; setText mirrors the text into the reporter, and validation requires
 * non-empty text.
 */
package app.share.builder

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException

/**
 * 用于只分享文字的渠道
 *
 */
abstract class TextShare : ShareChannel() {
    @JvmField
    var text: String? = null
    @JvmField
    var subtitle: String? = null

    override fun validate(callback: IShareCallback): Boolean {
        // Null and empty text both fail, but whitespace-only text passes, since isNullOrEmpty does
        // not trim.
        if (text.isNullOrEmpty()) {
            callback.onError(ShareException("文本不能为空"))
            return false
        }
        return true
    }

    fun setText(text: String?): TextShare {
        this.text = text
        channelReporter.text = text
        return this
    }

}
