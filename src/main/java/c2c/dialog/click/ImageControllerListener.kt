/*
 * Fresco controller listener that, once the final image is set, turns off the DialogWindow enabled
 * flag, while failures only go to the base class. Each callback first offers the call to
 * PatchProxy and returns early if a hot patch handles it.
 */
package c2c.dialog.click

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.c2cbyebye.dialog.DialogWindow

/**
 * [功能说明]
 * 1、ImageDraw监听
 */
class ImageControllerListener : BaseControllerListener<Any>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onFinalImageSet(id: String?, imageInfo1: Any?, anim: Animatable?) {

        if (PatchProxy.proxy(arrayOf<Any?>(id, imageInfo1, anim), this, changeQuickRedirect, false, 39454, arrayOf<Class<*>?>(String::class.java, Any::class.java, Animatable::class.java), Void.TYPE).isSupported) {
            return
        }
        // Fresco passes the image as Any here; it is treated as an ImageInfo, or null, so the
        // typed patch hook and the super call receive the expected type.
        var imageInfo = imageInfo1 as ImageInfo?
        if (PatchProxy.proxy(arrayOf<Any?>(id, imageInfo, anim), this, changeQuickRedirect, false, 39452, arrayOf<Class<*>?>(String::class.java, ImageInfo::class.java, Animatable::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onFinalImageSet(id, imageInfo, anim)
        // Once the image is shown, clear the dialog window's flag.
        if (DialogWindow.enabled) {
            DialogWindow.enabled = false
        }
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        if (PatchProxy.proxy(arrayOf<Any?>(id, throwable), this, changeQuickRedirect, false, 39453, arrayOf<Class<*>?>(String::class.java, Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onFailure(id, throwable)
    }
}
