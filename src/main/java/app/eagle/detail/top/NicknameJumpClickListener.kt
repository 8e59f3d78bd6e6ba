/*
 * On click, parses the nickname label's jumpUrl into a route and opens it with the context of the
 * fragment's infoDetailUserLabel view.
 */
package app.eagle.detail.top

import android.view.View
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.vo.info.InfoDetailExtraJumpLabelVo
import app.router.RouteHelper

class NicknameJumpClickListener(
    private val jumpLabel: InfoDetailExtraJumpLabelVo.NicknameJumpLabelVo,
    private val fragment: EagleInfoDetailUserFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        RouteHelper.parseRouteBusFromString(jumpLabel.jumpUrl).jump3(fragment.infoDetailUserLabel.context)
    }
}
