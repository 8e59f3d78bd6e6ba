/*
 * Runs when a recommend card's countdown ends. It asks the delegate to show the finished state,
 * using the holder and data captured when the listener was created. Two patch checks apply in
 * order: first one for this callback, then one on the delegate's static redirect. If either
 * reports isSupported, the default call is skipped.
 */
package home.lemon.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.view.CountDownWithBgView
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendCardDelegate
import com.ralsavex.home.lemon.vo.feed.LemonRecommendInfoCardVo

/**
 * 推荐卡的倒计时结束时调用。
 *
 * @param delegate 用到的delegate。
 * @param holder ViewHolder用于加载数据。
 * @param recommendInfo 推荐卡数据用作传参。
 */
class RecommendCardCountDownListener(private val delegate: LemonFeedRecommendCardDelegate,
                                     private val holder: LemonFeedRecommendCardDelegate.RecommendCardViewHolder,
                                     private val recommendInfo: LemonRecommendInfoCardVo) : CountDownWithBgView.CountDownCompleteCallback {
    /**
     * 倒计时结束后回调。
     */
    override fun onCountDownCompleted() {
        // If a patch handles this callback, the delegate is not called at all.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 41125, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The second check uses the delegate's redirect with the three captured values, so a patch
        // there can replace showCountdownFinished for this card.
        if (!PatchProxy.proxy(arrayOf(delegate, holder, recommendInfo), null, LemonFeedRecommendCardDelegate.changeQuickRedirect, true, 41122,
                arrayOf<Class<*>>(LemonFeedRecommendCardDelegate::class.java,
                    LemonFeedRecommendCardDelegate.RecommendCardViewHolder::class.java, LemonRecommendInfoCardVo::class.java),
                Void.TYPE).isSupported) {
            delegate.showCountdownFinished(holder, recommendInfo)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
