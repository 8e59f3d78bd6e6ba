/*
 * Base for channels that share a link card. Chainable setters fill title, description, image, URL
 * and extra, and mirror all but extra into the reporter. Validation requires only a non-null URL.
 */
package app.share.builder

import com.ralsavex.module.share.IShareCallback
import com.ralsavex.module.share.ShareException
import com.ralsavex.module.share.source.ShareImageSource

/**
 * 用于分享链接的渠道
 *
 */
abstract class LinkShare: ShareChannel() {
    @JvmField
    var title: String? = null
    @JvmField
    var desc: String? = null
    @JvmField
    var image: ShareImageSource? = null
    @JvmField
    var url: String? = null
    @JvmField
    var forceBrowser = false
    @JvmField
    var extra: String? = null

    override fun validate(callback: IShareCallback): Boolean {
        if (url == null) {
            callback.onError(ShareException("链接不能为空"))
            return false
        }
        return true
    }

    fun setTitle(title: String?): LinkShare {
        this.title = title
        channelReporter.title = title
        return this
    }

    fun setDesc(desc: String?): LinkShare {
        this.desc = desc
        channelReporter.text = desc
        return this
    }

    override fun setExtra(extra: String?): LinkShare {
        this.extra = extra
        return this
    }

    fun setImage(image: ShareImageSource?): LinkShare {
        this.image = image
        // Non-String sources, like a null image, are reported as null.
        channelReporter.source = image?.source as? String
        return this
    }

    /**
     * 设置链接
     * @param url 链接
     * @param forceBrowser 是否强制使用浏览器打开
     */
    open fun setUrl(url: String?, forceBrowser: Boolean): LinkShare {
        // Open so subclasses can override it; an override that skips this body leaves the
        // reporter's URL unset.
        this.url = url
        channelReporter.url = url
        // forceBrowser is kept on the channel but is not copied to the reporter.
        this.forceBrowser = forceBrowser
        return this
    }

}
