package app.modules.searchfilter.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll

// End of SearchFilterBottomDialogFragmentAll's panel slide-in: the panel loads its categories the first time it is shown.
class CateViewShowListener(private val fragment: SearchFilterBottomDialogFragmentAll) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val view = fragment.cateView
        view.translationX = 0f
        if (!view.loaded) {
            view.loadCates(null)
        }
    }
}
