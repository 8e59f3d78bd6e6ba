package media.picker.loader

import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.media.store.picker.common.IImageLoaderEngine
import com.ralsavex.module.media.store.picker.common.ImageLoadOptions
import kotlin.jvm.JvmStatic

/**
 * Holds a shared, replaceable image-loading engine and builds ImageLoadOptions for an ImageView.
 * The engine starts null and is not assigned here. optionsFor is static and lets PatchProxy supply
 * the options first.
 */
object PickerImageLoader {

    @JvmField
    var engine: IImageLoaderEngine? = null

    @JvmStatic
    fun optionsFor(view: ImageView): ImageLoadOptions {
        val result = PatchProxy.proxy(
            arrayOf<Any>(view),
            null,
            changeQuickRedirect,
            true,
            66613,
            arrayOf<Class<*>>(ImageView::class.java),
            ImageLoadOptions::class.java
        )
        if (result.isSupported) {
            return result.result as ImageLoadOptions
        }
        // Without a patch, the options carry only the view, with null as the second argument.
        return ImageLoadOptions(view, null)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
