/*
 * Opens the first level of a feed card's dislike menu. It sets the menuShown flag, fills the
 * adapter with the top-level options, shows the find-similar row and hides the back button.
 * DislikeItemClickListener switches these views to the second level.
 */
package home.feed.dislike

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter.DislikeVo.DislikeDetailVo
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import kotlin.jvm.internal.Ref

class MoreMenuOpenListener(
    val menuShown: Ref.BooleanRef,
    val dislikeAdapter: FeedDislikeAdapter,
    val feedBackItems: List<FeedBackInfoVo.TopFeedBackVo>,
    val menuBinding: HomeFeedNewMoreOperatingBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // When PatchProxy reports the call as supported, nothing below runs, including the
        // tracking calls.
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    menuShown,
                    dislikeAdapter,
                    feedBackItems,
                    menuBinding,
                    v
                ),
                null,
                MyselfChoiceFeedDelegate.changeQuickRedirect,
                true,
                77038,
                arrayOf<Class<*>>(
                    Ref.BooleanRef::class.java,
                    FeedDislikeAdapter::class.java,
                    MutableList::class.java,
                    HomeFeedNewMoreOperatingBinding::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This is paired with onClickEventExit at the end.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // True marks the first level, so later taps log sectionId 100.
        menuShown.element = true

        // Converts the list on every click, so the adapter shows whatever feedBackItems holds at
        // that moment.
        val transferData = feedBackItems.map {
            DislikeDetailVo(it.content, it.icon, it.type, it.jumpUrl, it.contentId)
        }
        dislikeAdapter.setData(FeedDislikeAdapter.DislikeVo(transferData))

        // Restores the first-level look that the multiple branch changed.
        with(menuBinding) {
            backBtn.visibility = View.GONE
            llFindSimilar.visibility = View.VISIBLE
        }

        NBSActionInstrumentation.onClickEventExit()
    }
}
