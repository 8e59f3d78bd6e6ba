package app.modules.searchfilter.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll

// End of SearchFilterBottomDialogFragmentAll's panel slide-out: hides the panel and lets openCate open it again.
class CateViewHideListener(private val fragment: SearchFilterBottomDialogFragmentAll) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.cateView.visibility = View.GONE
        fragment.cateOpened = false
    }
}
