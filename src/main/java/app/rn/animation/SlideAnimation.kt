/*
 * Vertical slide animation: initialize fixes the start and end Y offsets from the view height,
 * offset, direction and edge, and applyTransformation moves the view linearly between them on each
 * frame. direction, edge and offset must be set before the animation is initialized, because the
 * endpoints are computed only there. Each override first lets a patch on changeQuickRedirect
 * handle the call and returns early if it does.
 */
package app.rn.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 滑动动画
 */
class SlideAnimation : Animation() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Extra pixels beyond the view's own height by which the off-screen position sits away from
     * the resting place.
     */
    var offset = 0
    var fromTranslation = 0f
    var toTranslation = 0f

    // 1：从偏移位置滑入到原位；2：从原位滑出到偏移位置
    var direction = 1

    // 1：偏移位置在上方；2：偏移位置在下方
    var edge = 1

    init {
        duration = 300
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (PatchProxy.proxy(
                arrayOf(interpolatedTime, t),
                this,
                changeQuickRedirect,
                false,
                69398,
                arrayOf<Class<*>>(java.lang.Float.TYPE, Transformation::class.java),
                Void.TYPE).isSupported) {
            return
        }
        var translation = fromTranslation
        // When both ends match, including the case where initialize left both at 0, the view
        // simply stays at fromTranslation.
        if (fromTranslation != toTranslation) {
            translation =
                (toTranslation - fromTranslation) * interpolatedTime + fromTranslation
        }
        t.matrix.setTranslate(0f, translation)
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        val result = PatchProxy.proxy(
            arrayOf(width, height, parentWidth, parentHeight),
            this,
            changeQuickRedirect,
            false, 69399,
            arrayOf<Class<*>>(
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE), Void.TYPE)
        if (result.isSupported) {
            return
        } else {
            super.initialize(width, height, parentWidth, parentHeight)
            // Values of direction or edge other than 1 and 2 leave both endpoints as they were, 0
            // on a fresh instance, so nothing moves.
            when (direction) {
                1 -> {
                    when (edge) {
                        1 -> {
                            // Example: height 200 and offset 10 give -209, so at interpolatedTime
                            // 0.5 the view sits at -104.5 and reaches 0 at the end.
                            fromTranslation = -height.toFloat() - offset + 1
                            toTranslation = 0f
                        }

                        2 -> {
                            fromTranslation = height.toFloat() + offset - 1
                            toTranslation = 0f
                        }
                    }
                }

                2 -> when (edge) {
                    1 -> {
                        toTranslation = -height.toFloat() - offset + 1
                        fromTranslation = 0f
                    }

                    2 -> {
                        toTranslation = height.toFloat() + offset - 1
                        fromTranslation = 0f
                    }
                }
            }
        }
    }
}
