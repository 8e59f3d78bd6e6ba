package app.support

import com.facebook.drawee.view.SimpleDraweeView

/**
 * Loads urls into SimpleDraweeView, with the default arguments written out: the same loading as
 * [ImagePresenter], whose "...Defaults" functions take a mask whose set bits (2, 4, 8) replace the
 * matching argument by its default. Here mask defaults to 0, as every argument already has its
 * default value. zzdpSize (type) is the size the image url is resolved for, 0 for the original.
 */
object DraweeImageLoader {

    @JvmStatic
    fun setImageDefault(view: SimpleDraweeView, url: String?) {
        ImagePresenter.setImageDefault(view, url)
    }

    @JvmStatic
    fun setImageIfEmpty(view: SimpleDraweeView, url: String?) {
        ImagePresenter.setImageIfEmpty(view, url)
    }

    @JvmStatic
    @JvmOverloads
    fun setImage(
        view: SimpleDraweeView, url: String?, type: Int = 0, isAutoPlay: Boolean = false, needHide: Boolean = false
    ) {
        ImagePresenter.setImage(view, url, type, isAutoPlay, needHide)
    }

    @JvmStatic
    fun setImageDefaults(
        view: SimpleDraweeView, url: String?, type: Int = 0, isAutoPlay: Boolean = false,
        needHide: Boolean = false, mask: Int = 0, ignored: Any? = null
    ) {
        ImagePresenter.setImageDefaults(view, url, type, isAutoPlay, needHide, mask, ignored)
    }

    @JvmStatic
    fun setImageHideIfEmptyDefaults(
        view: SimpleDraweeView, url: String?, type: Int = 0, needHide: Boolean = false, mask: Int = 0, ignored: Any? = null
    ) {
        ImagePresenter.setImageHideIfEmptyDefaults(view, url, type, needHide, mask, ignored)
    }

    @JvmStatic
    fun setImageIfChanged(
        view: SimpleDraweeView, url: String?, type: Int = 0, needHide: Boolean = false, mask: Int = 0, ignored: Any? = null
    ) {
        ImagePresenter.setImageIfChanged(view, url, type, needHide, mask, ignored)
    }

    /** Always loads with autoplay. */
    @JvmStatic
    fun setImageVisibleOnly(
        view: SimpleDraweeView, url: String?, zzdpSize: Int = 0, needHide: Boolean = false, mask: Int = 0, ignored: Any? = null
    ) {
        ImagePresenter.setImageVisibleOnly(view, url, zzdpSize, needHide, mask, ignored)
    }
}
