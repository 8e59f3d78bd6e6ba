// Tap on the long-press panel of a Kick feed goods card outside its buttons: closes the panel; set by KickFeedCommonGoodDelegate.
package shared.lib.kick.delegate

import android.view.View
import com.ralsavex.kickhome.delegate.KickFeedCommonGoodDelegate
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo

class MoreViewClickListener(
    private val holder: KickFeedCommonGoodDelegate.GoodsViewHolder,
    private val item: KickFeedItemVo,
    private val hidePanel: Boolean,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (hidePanel) {
            holder.clearSelection()
        }
    }
}
