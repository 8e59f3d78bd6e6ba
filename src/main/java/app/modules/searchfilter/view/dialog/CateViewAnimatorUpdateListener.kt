package app.modules.searchfilter.view.dialog

import android.animation.ValueAnimator
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView
import com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll

// Slides SearchFilterBottomDialogFragmentAll's category panel: 1 is fully shown, 0 is one width off to the right.
class CateViewAnimatorUpdateListener(
    private val view: SearchFilterCateView,
    private val fragment: SearchFilterBottomDialogFragmentAll
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val shown = animation.animatedValue as Float
        view.translationX = view.width * (1f - shown)
    }
}
