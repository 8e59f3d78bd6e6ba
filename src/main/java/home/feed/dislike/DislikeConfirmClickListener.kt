/*
 * Marks the shared dismissed flag, turns each feedback option into a DislikeDetailVo in the same
 * order, and hands them all to the dislike adapter as one DislikeVo. It then hides the back button
 * and shows the find-similar row.
 */
package home.feed.dislike

import android.view.View
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.home.lemon.delegate.FeedDislikeAdapter
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import kotlin.jvm.internal.Ref

/**
 * Fills the dislike adapter with the feedback options and switches the panel to them.
 */
internal class DislikeConfirmClickListener(
    private val dismissed: Ref.BooleanRef,
    private val dislikeAdapter: FeedDislikeAdapter,
    private val dislikeItems: List<FeedBackInfoVo.TopFeedBackVo>,
    private val moreBinding: HomeFeedNewMoreOperatingBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is a Ref held by whoever built this listener, so setting it here is visible to
        // that code.
        dismissed.element = true
        val detailVoList = ArrayList<FeedDislikeAdapter.DislikeVo.DislikeDetailVo>()
        dislikeItems.forEach {
            detailVoList.add(
                FeedDislikeAdapter.DislikeVo.DislikeDetailVo(
                    it.content,
                    it.icon,
                    it.type,
                    it.jumpUrl,
                    it.contentId
                )
            )
        }
        dislikeAdapter.setData(
            FeedDislikeAdapter.DislikeVo(
                detailVoList
            )
        )
        moreBinding.backBtn.visibility = View.GONE
        moreBinding.llFindSimilar.visibility = View.VISIBLE
    }
}
