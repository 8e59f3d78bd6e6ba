package app.common.home.delegate

import android.view.View
import common.feature.home.delegate.LemonFeedBaseDelegate
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.module.community.business.home.vo.CyHomePostInfoVo
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * 点击跳转：opens the show-order post and reports the click with the delegate's tab.
 */
class ShowOrderItemClickListener(
    private val delegate: LemonFeedBaseDelegate<*, *>,
    private val postVo: CyHomePostInfoVo
) : View.OnClickListener {

    override fun onClick(v: View) {
        RouterBuilder.fromUrl(postVo.jumpUrl).navigate(v.context)
        HomeTrackUtils.trace("homeTab", "bottomTabPostClick",
            "metric", postVo.metric,
            "postId", postVo.postId,
            "tabId", delegate.tabId)
    }
}
