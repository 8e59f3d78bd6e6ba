/*
 * Resizes a wrap-content drawee view to match each image Fresco sets on it, both intermediate and
 * final. The two public overrides receive the image info typed as Any, cast it to ImageInfo and
 * call same-named private overloads. Those overloads pass it to view.resizeToImage. Every method
 * first lets the PatchProxy redirect take the call and returns early if it does.
 */
package app.imagepipeline

import android.graphics.drawable.Animatable

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.image.ZZWrapContentDraweeView

/**
 * 根据图片实际占有的区域调整控件view的size
 *
 */
class WrapContentImageListener(@JvmField val view: ZZWrapContentDraweeView) :
    BaseControllerListener<Any>() {
    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
        if (PatchProxy.proxy(
                arrayOf(id, imageInfo, animatable),
                this,
                changeQuickRedirect,
                false,
                91346,
                arrayOf(String::class.java, Any::class.java, Animatable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast makes Kotlin pick the more specific private ImageInfo overload instead of
        // calling this method again. A null imageInfo stays null through the nullable cast.
        this.onFinalImageSet(id, imageInfo as ImageInfo?, animatable)
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: Any?) {
        if (PatchProxy.proxy(
                arrayOf(id, imageInfo),
                this,
                changeQuickRedirect,
                false,
                91345,
                arrayOf(String::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Intermediate images also trigger a resize, so the view follows every image Fresco sets,
        // not only the last one.
        this.onIntermediateImageSet(id, imageInfo as ImageInfo?)
    }

    private fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (PatchProxy.proxy(
                arrayOf(id, imageInfo, animatable),
                this,
                changeQuickRedirect,
                false,
                91344,
                arrayOf(String::class.java, ImageInfo::class.java, Animatable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // resizeToImage receives the nullable info as is; both private paths end in this same
        // call.
        view.resizeToImage(imageInfo)
    }

    private fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        if (PatchProxy.proxy(
                arrayOf(id, imageInfo),
                this,
                changeQuickRedirect,
                false,
                91343,
                arrayOf(String::class.java, ImageInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        view.resizeToImage(imageInfo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
