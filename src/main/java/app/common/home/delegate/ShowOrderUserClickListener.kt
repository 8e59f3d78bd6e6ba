package app.common.home.delegate

import android.view.View
import common.feature.home.delegate.LemonFeedBaseDelegate
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * Shared by the avatar and the nickname of a show-order post: both open the same user page and
 * send the same event.
 */
class ShowOrderUserClickListener(
    private val delegate: LemonFeedBaseDelegate<*, *>,
    private val userInfo: CyHomeUserInfo,
    private val metric: String?
) : View.OnClickListener {

    override fun onClick(v: View) {
        RouterBuilder.fromUrl(userInfo.jumpUrl).navigate(v.context)
        HomeTrackUtils.trace("pageCommunityHome", "seniorAvatarClick", "cardType", "3", "metric", metric)
    }
}
