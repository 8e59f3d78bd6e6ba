package search.suggest.model

import android.view.View
import app.router.RouteHelper
import com.dortefen.ralsavex.vo.search.GroupGoodsItemVoV2

/**
 * Click on a group-goods suggestion row: opens the row's jumpUrl; a row without one does nothing.
 */
class GroupGoodsClickListener(private val item: GroupGoodsItemVoV2) : View.OnClickListener {
    override fun onClick(v: View) {
        val jumpUrl = item.jumpUrl
        if (!jumpUrl.isNullOrEmpty()) {
            RouteHelper.parseRouteBusFromString(jumpUrl).jump(v.context)
        }
    }
}
