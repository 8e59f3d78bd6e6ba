// Fades the long-press panel of a Kick feed goods card in with the animator's fraction; used by KickFeedCommonGoodDelegate.
package shared.lib.kick.delegate

import android.animation.ValueAnimator
import com.dortefen.ralsavex.databinding.KickFeedMoreOperatingBinding

class MoreViewAnimatorListener(private val moreView: KickFeedMoreOperatingBinding) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        moreView.root.alpha = animation.animatedFraction
    }
}
