package app.modules.searchfilter.view.dialog

import android.animation.ValueAnimator
import com.ralsavex.searchfilter.view.cateview.SearchFilterCateView
import com.ralsavex.searchfilter.view.dialog.SearchFilterBottomDialogFragmentAll

// Posted by SearchFilterBottomDialogFragmentAll.openCate: slides the category panel in over 200 ms.
class CateViewShowRunnable(
    private val view: SearchFilterCateView,
    private val fragment: SearchFilterBottomDialogFragmentAll
) : Runnable {
    override fun run() {
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200)
        animator.addUpdateListener(CateViewAnimatorUpdateListener(view, fragment))
        view.cateShowListener?.let { animator.addListener(it) }
        animator.start()
    }
}
