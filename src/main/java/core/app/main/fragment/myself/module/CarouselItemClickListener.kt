// Click on a carousel row of the recycling card (MyselfRecyclingFragment): opens the row's link.
package core.app.main.fragment.myself.module

import android.view.View
import app.router.RouteHelper
import com.ralsavex.autotrack.sdk.AutoTrackClick
import core.app.main.vo.myself.RecyclingPageData

class CarouselItemClickListener(private val item: RecyclingPageData.CarouselItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        AutoTrackClick.autoTrackOnClick(v)
        if (!item.jumpUrl.isNullOrEmpty()) {
            RouteHelper.fromUrl(item.jumpUrl).navigate(v?.context)
        }
    }
}
