/*
 * Runs when a mini recommend card's countdown ends. It asks the delegate to show the end state,
 * using the holder and card data captured when the listener was created. Two patch checks apply in
 * order: first one for this callback, then one on the delegate's static redirect. If either
 * reports isSupported, showCountdownEnd is skipped.
 */
package home.lemon.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.view.CountDownWithBgView
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendMiniCardDelegate
import com.ralsavex.home.lemon.vo.feed.LemonRecommendInfoCardVo

class RecommendMiniCardCountDownListener(
    private val delegate: LemonFeedRecommendMiniCardDelegate,
    private val holder: LemonFeedRecommendMiniCardDelegate.RecommendCardViewHolder,
    private val recommendInfo: LemonRecommendInfoCardVo
) : CountDownWithBgView.CountDownCompleteCallback {

    override fun onCountDownCompleted() {
        // If a patch handles this callback, the delegate is not called at all.
        if (PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            41179,
            arrayOf<Class<*>>(),
            Void.TYPE
        ).isSupported) {
            return
        }
        // The second check uses the delegate's redirect with the three captured values, so a patch
        // there can replace showCountdownEnd for this card.
        if (!PatchProxy.proxy(
                arrayOf(delegate, holder, recommendInfo),
                null,
                LemonFeedRecommendMiniCardDelegate.changeQuickRedirect,
                true,
                41176,
                arrayOf<Class<*>>(
                    LemonFeedRecommendMiniCardDelegate::class.java,
                    LemonFeedRecommendMiniCardDelegate.RecommendCardViewHolder::class.java,
                    LemonRecommendInfoCardVo::class.java
                ),
                Void.TYPE
            ).isSupported) {
            delegate.showCountdownEnd(holder, recommendInfo)
        }
    }

    companion object {
        /**
         * Both PatchProxy checks in this class read this redirect to find a patch.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
