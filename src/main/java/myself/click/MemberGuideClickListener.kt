/*
 * Handles a tap on the member-guide strip. It opens the guide's route, then logs a "zpmclick"
 * event for section "119" with sort index 0 and the member level id taken from the memberCenter
 * held here.
 */
package myself.click

import android.view.View
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.vo.NewMemberCenter

internal class MemberGuideClickListener(
    private val memberCenter: NewMemberCenter,
    private val host: MyMienHeaderHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(memberCenter.memberGuide?.jumpUrl)
            .jump(v.context)
        val params = mutableMapOf<String, String?>()
        params["memberLevelId"] = memberCenter.memberLevelId
        val extraMap = StringUtils2.newLinkedMapOne("sectionId", "119")
        StringUtils2.putIntAndString(0, extraMap, "sortId", "sortName", "点击引导解锁横条")
        if (params != null) extraMap.putAll(params as Map<String, String>)
        LegoTracker.log("zpmclick", "P1006", extraMap)
    }

}
