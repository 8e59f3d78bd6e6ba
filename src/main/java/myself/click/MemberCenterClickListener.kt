/*
 * Handles a tap on the member-center card as a whole. It opens the card's route, then logs a
 * "zpmclick" event for section "501" with sort index 5 and the member level id.
 */
package myself.click

import android.view.View
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.vo.NewMemberCenter

internal class MemberCenterClickListener(
    private val memberCenter: NewMemberCenter,
    private val host: MyMienHeaderHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(memberCenter.jumpUrl)
            .jump(v.context)

        val params = mutableMapOf<String, String?>()
        // The level id is read from the host's current data, not from the memberCenter held here.
        // It is null while the host has no data.
        params["memberLevelId"] = host.myMienVo?.newMemberCenter?.memberLevelId
        val extraMap = StringUtils2.newLinkedMapOne("sectionId", "501")
        StringUtils2.putIntAndString(5, extraMap, "sortId", "sortName", "点击整体")
        if (params != null) extraMap.putAll(params as Map<String, String>)
        LegoTracker.log("zpmclick", "P1006", extraMap)
    }

}
