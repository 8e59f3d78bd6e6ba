/*
 * Animator update listener that copies each animated value, cast to Float, into the LoadingView's
 * rotateAngle and redraws the view. The animator must therefore produce Float values. When
 * PatchProxy.proxy reports isSupported, the update is skipped entirely.
 */
package app.loading

import android.animation.ValueAnimator
import com.meituan.robust.PatchProxy
import com.ralsavex.searchresult.view.LoadingView

class LoadingViewPulseListener(@JvmField val loadingView: LoadingView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (PatchProxy.proxy(
                arrayOf(loadingView, animation),
                null,
                LoadingView.changeQuickRedirect,
                true,
                86249,
                arrayOf(LoadingView::class.java, ValueAnimator::class.java),
                Void.TYPE
            ).isSupported
        ) return

        loadingView.rotateAngle = animation.animatedValue as Float
        // invalidate schedules a redraw, so the new angle shows on the next frame.
        loadingView.invalidate()
    }
}
