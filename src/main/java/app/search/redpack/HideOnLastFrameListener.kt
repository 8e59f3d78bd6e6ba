/*
 * Plays an animated drawable once, then hides its view. On every frame callback it checks whether
 * the frame is the last one. On that frame it detaches itself from the drawable, stops the
 * drawable and sets the view to GONE.
 */
package app.search.redpack

import android.view.View
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.uilib.image.ZZSimpleDraweeView

class HideOnLastFrameListener(private val view: ZZSimpleDraweeView) :
    BaseAnimationListener() {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any?>(drawable, Integer.valueOf(frameNumber)),
                this,
                changeQuickRedirect,
                false,
                85928,
                arrayOf<Class<*>>(AnimatedDrawable2::class.java, Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only the last index acts. With a frameCount of 12, frame 11 hides the view and frames 0
        // to 10 return. With a frameCount of 0 the target is -1, which no frame reaches.
        if (frameNumber != (drawable?.frameCount ?: 0) - 1) {
            return
        }
        // 移除动画、停止并设置隐藏
        drawable?.setAnimationListener(null)
        drawable?.stop()
        // GONE, rather than INVISIBLE, also gives up the view's layout space.
        view.visibility = View.GONE
    }
}
