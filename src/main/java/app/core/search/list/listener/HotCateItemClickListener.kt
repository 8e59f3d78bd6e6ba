package app.core.search.list.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.search.v2.SellingDataResp

/**
 * Click on one cell of the hot category grid: opens the cell's jumpUrl from the cell's context.
 * A null or malformed url is left to the router.
 */
class HotCateItemClickListener(
    private val item: SellingDataResp.HotCate.Item,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        AutoTrackClick.autoTrackOnClick(view)
        RouteHelper.parseRouteBusFromString(item.jumpUrl)?.navigation(holder.itemView.context)
    }
}
