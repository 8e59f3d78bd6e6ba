/*
 * Loads url strings into SimpleDraweeView instances through UIImageUtils and attaches gradient
 * layout listeners to text views. Each method first asks PatchProxy.proxy with the shared
 * changeQuickRedirect and returns early when it reports isSupported. The mask-taking variants
 * resolve defaults from bits of mask, then either delegate to setImage or setImageHideIfEmpty or
 * do the work inline after a second proxy check. Null or empty urls reset the hierarchy and, when
 * asked, hide the view; non-empty urls make the view visible again before loading.
 * addGradientListener keeps its listeners in view tags so that a later call can replace them.
 */
package app.support

import android.graphics.PointF
import android.graphics.Shader
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

object ImagePresenter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmOverloads
    @JvmStatic
    fun setImageDefault(mSimpleDraweeView: SimpleDraweeView, url: String?) {
        if (PatchProxy.proxy(arrayOf(mSimpleDraweeView, url), null, changeQuickRedirect, true, 39743, arrayOf(SimpleDraweeView::class.java, String::class.java), Void.TYPE).isSupported) return
        // Mask 14 sets bits 1, 2 and 3, so setImage always gets type 0, isAutoPlay false and
        // needHide false.
        setImageDefaults(mSimpleDraweeView, url, 0, false, false, 14, null)
    }

    @JvmOverloads
    @JvmStatic
    fun setImageIfEmpty(mSimpleDraweeView: SimpleDraweeView, url: String?) {
        if (PatchProxy.proxy(arrayOf(mSimpleDraweeView, url), null, changeQuickRedirect, true, 39747, arrayOf(SimpleDraweeView::class.java, String::class.java), Void.TYPE).isSupported) return
        // Mask 6 sets bits 1 and 2, which gives type 0 and needHide false.
        setImageHideIfEmptyDefaults(mSimpleDraweeView, url, 0, false, 6, null)
    }

    @JvmOverloads
    @JvmStatic
    fun setImage(mSimpleDraweeView: SimpleDraweeView, url: String?, type: Int, isAutoPlay: Boolean, needHide: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, type, (if (isAutoPlay) 1 else 0).toByte(), (if (needHide) 1 else 0).toByte()), null, changeQuickRedirect, true, 39726, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) return
        
        // isNullOrEmpty covers both null and the empty string. Visibility changes only when
        // needHide is true, so with needHide false the view keeps whatever visibility it had.
        if (url.isNullOrEmpty()) {
            if (needHide) {
                mSimpleDraweeView.visibility = View.GONE
            }
            // Resetting the hierarchy returns it to its initial state, so the previously shown
            // image does not linger.
            mSimpleDraweeView.hierarchy?.reset()
        } else {
            if (needHide) {
                mSimpleDraweeView.visibility = View.VISIBLE
            }
            if (isAutoPlay) {
                UIImageUtils.setImageByString(mSimpleDraweeView, UIImageUtils.getImageUrl(url, type))
            } else {
                UIImageUtils.loadImageNoAutoPlay(mSimpleDraweeView, UIImageUtils.getImageUrl(url, type))
            }
        }
    }

    // Bits 1..3 of mask select the default value of type, isAutoPlay and needHide.
    @JvmStatic
    fun setImageDefaults(mSimpleDraweeView: SimpleDraweeView, url: String?, type: Int, isAutoPlay: Boolean, needHide: Boolean, mask: Int, ignored: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, type, (if (isAutoPlay) 1 else 0).toByte(), (if (needHide) 1 else 0).toByte(), mask, null), null, changeQuickRedirect, true, 39727, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) return
        // Bit 0 of mask is not read here. For example, mask 2 keeps isAutoPlay and needHide as
        // passed but forces type 0.
        setImage(
            mSimpleDraweeView,
            url,
            if ((mask and 2) != 0) 0 else type,
            if ((mask and 4) != 0) false else isAutoPlay,
            if ((mask and 8) != 0) false else needHide
        )
    }

    @JvmOverloads
    @JvmStatic
    fun setImageHideIfEmpty(mSimpleDraweeView: SimpleDraweeView, url: String?, type: Int, needHide: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, type, (if (needHide) 1 else 0).toByte()), null, changeQuickRedirect, true, 39730, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) return
        
        if (url.isNullOrEmpty()) {
            if (needHide) {
                mSimpleDraweeView.visibility = View.GONE
            }
            mSimpleDraweeView.hierarchy?.reset()
        } else {
            if (needHide) {
                mSimpleDraweeView.visibility = View.VISIBLE
            }
            // Unlike setImage, a non-empty url always goes through loadImageWithFrescoListener,
            // with no auto-play choice.
            UIImageUtils.loadImageWithFrescoListener(mSimpleDraweeView, UIImageUtils.getImageUrl(url, type))
        }
    }

    // Bits 1..2 of mask select the default value of type and needHide.
    @JvmStatic
    fun setImageHideIfEmptyDefaults(mSimpleDraweeView: SimpleDraweeView, url: String?, type: Int, needHide: Boolean, mask: Int, ignored: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, type, (if (needHide) 1 else 0).toByte(), mask, null), null, changeQuickRedirect, true, 39731, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) return
        setImageHideIfEmpty(
            mSimpleDraweeView,
            url,
            if ((mask and 2) != 0) 0 else type,
            if ((mask and 4) != 0) false else needHide
        )
    }

    // Bits 1..2 of mask select the default value of type and needHide.
    @JvmStatic
    fun setImageIfChanged(mSimpleDraweeView: SimpleDraweeView, url: String?, type: Int, needHide: Boolean, mask: Int, ignored: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, type, (if (needHide) 1 else 0).toByte(), mask, null), null, changeQuickRedirect, true, 39733, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) return
        // The defaults are resolved before the second proxy check, so that check sees the final
        // type and hide values.
        val imageType = if ((mask and 2) != 0) 0 else type
        val hide = if ((mask and 4) != 0) false else needHide
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, imageType, (if (hide) 1 else 0).toByte()), null, changeQuickRedirect, true, 39732, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) return
        
        if (url.isNullOrEmpty()) {
            if (hide) {
                mSimpleDraweeView.visibility = View.GONE
            }
            // Clearing the tag on an empty url makes the next non-empty url load, even if it
            // equals the one shown before the reset.
            mSimpleDraweeView.setTag(R.id.ebq, null)
            mSimpleDraweeView.hierarchy?.reset()
        } else {
            // The last loaded url is kept as a tag so the same image is not loaded twice.
            val imageUrl = UIImageUtils.getImageUrl(url, imageType)
            // The tag is compared with the url after getImageUrl, so the same raw url with a
            // different type counts as a change. When the two match, neither the visibility nor
            // the image is touched.
            if (mSimpleDraweeView.getTag(R.id.ebq) != imageUrl) {
                mSimpleDraweeView.setTag(R.id.ebq, imageUrl)
                if (hide) {
                    mSimpleDraweeView.visibility = View.VISIBLE
                }
                UIImageUtils.loadImageWithDefaults(mSimpleDraweeView, imageUrl)
            }
        }
    }

    // Bits 1..2 of mask select the default value of type and needHide.
    @JvmStatic
    fun setImageVisibleOnly(mSimpleDraweeView: SimpleDraweeView, url: String?, type: Int, needHide: Boolean, mask: Int, ignored: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, type, (if (needHide) 1 else 0).toByte(), mask, null), null, changeQuickRedirect, true, 39729, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) return
        val imageType = if ((mask and 2) != 0) 0 else type
        val hide = if ((mask and 4) != 0) false else needHide
        if (PatchProxy.proxy(arrayOf<Any?>(mSimpleDraweeView, url, imageType, (if (hide) 1 else 0).toByte()), null, changeQuickRedirect, true, 39728, arrayOf(SimpleDraweeView::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) return
        // The image always autoplays; only the type and hide values follow the mask.
        setImage(mSimpleDraweeView, url, imageType, true, hide)
    }

    // Bit 4 of mask selects the clamp tile mode; the other optional values are not passed on.
    @JvmStatic
    fun addGradientListener(
        view: ExcludeFontPaddingTextView,
        colors: Array<String>?,
        colorPositions: FloatArray?,
        startPoint: PointF?,
        endPoint: PointF?,
        tileMode: Shader.TileMode?,
        mask: Int,
        ignored: Any?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, colors, null, null, null, null, mask, null), null, changeQuickRedirect, true, 39740, arrayOf(ExcludeFontPaddingTextView::class.java, Array<String>::class.java, FloatArray::class.java, PointF::class.java, PointF::class.java, Shader.TileMode::class.java, Integer.TYPE, Any::class.java), Void.TYPE).isSupported) return
        // Only bit 4 (0x10) is read: any mask containing it gives CLAMP, and any other mask gives
        // a null tile mode, whatever tileMode was passed.
        val resolvedTileMode = if ((mask and 0x10) != 0) Shader.TileMode.CLAMP else null
        if (PatchProxy.proxy(arrayOf<Any?>(view, colors, null, null, null, resolvedTileMode), null, changeQuickRedirect, true, 39739, arrayOf(ExcludeFontPaddingTextView::class.java, Array<String>::class.java, FloatArray::class.java, PointF::class.java, PointF::class.java, Shader.TileMode::class.java), Void.TYPE).isSupported) return

        // Tag -7313964 holds the current layout listener. Removing the old one first keeps
        // repeated calls from stacking listeners on the same view.
        view.getTag(-7313964)?.let { tag ->
            (tag as? View.OnLayoutChangeListener)?.let { listener ->
                view.removeOnLayoutChangeListener(listener)
            }
        }

        // The listener receives the colors, the resolved tile mode and the view; the positions and
        // both points are given as null.
        val listener = GradientLayoutChangeListener(colors, null, null, null, resolvedTileMode, view)
        view.addOnLayoutChangeListener(listener)
        view.setTag(-7313964, listener)

        // Tag -7313965 holds the detach cleaner, which is replaced the same way so that only one
        // is registered per view.
        view.getTag(-7313965)?.let { tag ->
            (tag as? View.OnAttachStateChangeListener)?.let { listener ->
                view.removeOnAttachStateChangeListener(listener)
            }
        }

        // On detach, the cleaner removes the layout listener and clears both tags.
        val attachListener = LayoutListenerCleaner(view, -7313964, -7313965)
        view.addOnAttachStateChangeListener(attachListener)
        view.setTag(-7313965, attachListener)
    }
}
