package fenrotec.floatwindow.support

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.ralsavex.fenrotec.floatwindow.FenroTecExpandedView
import java.lang.ref.WeakReference

class FloatImageListener(val expandedView: FenroTecExpandedView) :
    BaseControllerListener<ImageInfo?>() {
    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        super.onFinalImageSet(id, imageInfo, animatable)
        expandedView.titleView.visibility = View.VISIBLE
        expandedView.descView.visibility = View.VISIBLE
        // Only animated drawables get playback handling. Static images just reveal the title and
        // description above.
        if (animatable is AnimatedDrawable2) {
            // A weak reference, so the expanded view does not keep the drawable reachable.
            expandedView.animatedDrawableRef = WeakReference(animatable)
            // A zero or negative play count starts the animation with no listener. A positive
            // count attaches ExpandedViewAnimationListener first.
            if (expandedView.animationPlayCount <= 0) {
                animatable.start()
            } else {
                animatable.setAnimationListener(ExpandedViewAnimationListener(expandedView))
                animatable.start()
            }
        }
    }
}
