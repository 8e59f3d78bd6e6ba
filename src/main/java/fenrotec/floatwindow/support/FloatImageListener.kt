/*
 * Fresco listener that runs once the final image is set. It shows the expanded view's title and
 * text views, and for an AnimatedDrawable2 it hands the drawable to that view and starts it.
 */
package fenrotec.floatwindow.support

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.ralsavex.fenrotec.floatwindow.FenroTecExpandedView

class FloatImageListener(val expandedView: FenroTecExpandedView) :
    BaseControllerListener<ImageInfo?>() {
    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        super.onFinalImageSet(id, imageInfo, animatable)
        // Both views become visible for every final image, animated or static.
        expandedView.titleView.visibility = View.VISIBLE
        expandedView.textView.visibility = View.VISIBLE
        if (animatable is AnimatedDrawable2) {
            // The view gets the drawable before start is called on either branch.
            expandedView.setAnimatedDrawable(animatable)
            // A zero or negative frame state starts the animation with no listener. A positive
            // state attaches ExpandedAnimationListener first.
            if (expandedView.state <= 0) {
                animatable.start()
            } else {
                animatable.setAnimationListener(ExpandedAnimationListener(expandedView))
                animatable.start()
            }
        }
    }
}
