package app.base.feed.delegate

import android.view.View
import app.feature.kick.delegate.KickFeedBaseDelegate
import com.ralsavex.home.util.HomeTrackUtils
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo
import com.ralsavex.zzrouter.core.RouterBuilder

/**
 * Shared by the avatar and the nickname of a show-order post: both open the same user page and
 * send the same event.
 */
class UserInfoClickListener(
    private val delegate: KickFeedBaseDelegate<*, *>,
    private val userInfo: CyHomeUserInfo,
    private val metric: String?
) : View.OnClickListener {

    override fun onClick(v: View) {
        RouterBuilder.fromUrl(userInfo.jumpUrl).navigate(v.context)
        HomeTrackUtils.trace("pageCommunityHome", "seniorAvatarClick", "cardType", "3", "metric", metric)
    }
}
