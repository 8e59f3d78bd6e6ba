package home.lemon.feed

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo

/**
 * 关闭按钮：收起“更多操作”面板。
 *
 * The panel is closed by clearing the adapter's recorded panel position, which rebinds that row
 * with the panel hidden. The item stays in the list.
 */
class CloseButtonClickListener(
    val adapter: LemonFeedCommonAdapter?,
    val feedbackInfo: FeedBackInfoVo?,
    val optimizeFeedback: String?,
    val item: LemonFeedItemVo?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        FeedMoreOperating.clearMoreView(adapter)
        NBSActionInstrumentation.onClickEventExit()
    }
}
