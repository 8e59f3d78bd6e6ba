/*
 * Runs when a row-1 recommend card's countdown ends. It asks the row delegate to reset the card,
 * using the holder and resource captured when the listener was created. Two patch checks apply in
 * order: first one for this callback, then one on the row delegate's static redirect. If either
 * reports isSupported, the reset is skipped.
 */
package home.lemon.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.view.CountDownWithBgView
import com.ralsavex.home.lemon.delegate.LemonFeedRecommendCardDelegateRow1
import com.ralsavex.home.lemon.vo.feed.LemonRecommendResourceVo

/**
 * 推荐卡的倒计时结束时调用。
 *
 * @param row 用到的delegate。
 * @param holder ViewHolder用于加载数据。
 * @param resource 推荐卡数据用作传参。
 */
class RecommendCardRow1CountDownListener(private val row: LemonFeedRecommendCardDelegateRow1,
                                         private val holder: LemonFeedRecommendCardDelegateRow1.RecommendCardRow1ViewHolder,
                                         private val resource: LemonRecommendResourceVo) : CountDownWithBgView.CountDownCompleteCallback {
    /**
     * 倒计时结束后回调。
     */
    override fun onCountDownCompleted() {
        // If a patch handles this callback, the row delegate is not called at all.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 41144, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The second check uses the row delegate's redirect with the three captured values, so a
        // patch there can replace resetRecommendCard for this card.
        if (!PatchProxy.proxy(arrayOf(row, holder, resource), null, LemonFeedRecommendCardDelegateRow1.changeQuickRedirect, true, 41138,
                arrayOf<Class<*>>(LemonFeedRecommendCardDelegateRow1::class.java,
                    LemonFeedRecommendCardDelegateRow1.RecommendCardRow1ViewHolder::class.java, LemonRecommendResourceVo::class.java),
                Void.TYPE).isSupported) {
            row.resetRecommendCard(holder, resource)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
