/*
 * Runs when a V2 recommend card's countdown ends. It hands the holder and resource captured at
 * creation to the card delegate's onCountDownFinished. Two patch checks apply in order: first one
 * for this callback, then one on the card delegate's static redirect. If either reports
 * isSupported, the delegate call is skipped.
 */
package home.lemon.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.view.CountDownWithBgView
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendCardDelegateV2
import com.ralsavex.home.lemon.vo.feed.LemonRecommendResourceVo

/**
 * 推荐卡的倒计时结束时调用。
 *
 * @param cardDelegate 用到的delegate。
 * @param holder ViewHolder用于加载数据。
 * @param resource 推荐卡数据用作传参。
 */
class RecommendCardV2CountDownListener(private val cardDelegate: LemonFeedRecommendCardDelegateV2,
                                       private val holder: LemonFeedRecommendCardDelegateV2.RecommendCardViewHolder,
                                       private val resource: LemonRecommendResourceVo) : CountDownWithBgView.CountDownCompleteCallback {
    /**
     * 倒计时结束后回调。
     */
    override fun onCountDownCompleted() {
        // If a patch handles this callback, the card delegate is not called at all.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 41163, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The second check uses the card delegate's redirect with the three captured values, so a
        // patch there can replace onCountDownFinished for this card.
        if (!PatchProxy.proxy(arrayOf(cardDelegate, holder, resource), null, LemonFeedRecommendCardDelegateV2.changeQuickRedirect, true, 41157,
                arrayOf<Class<*>>(LemonFeedRecommendCardDelegateV2::class.java,
                    LemonFeedRecommendCardDelegateV2.RecommendCardViewHolder::class.java, LemonRecommendResourceVo::class.java),
                Void.TYPE).isSupported) {
            cardDelegate.onCountDownFinished(holder, resource)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
