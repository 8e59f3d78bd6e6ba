// End listener of MyselfFragmentV4.fadeOutView: hides the faded view and detaches itself.
package base.app.core.fragment.myself.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4

class FadeOutListener(
    private val view: View?,
    private val fragment: MyselfFragmentV4,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view?.visibility = View.GONE
        animator.removeListener(this)
    }
}
