/*
 * Handles a tap on the member-unlock area. It opens the area button's route, then logs a
 * "zpmclick" event for section "120". The event carries the unlock status, the member gift and the
 * level points.
 */
package myself.click

import android.view.View
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.vo.NewMemberCenter

internal class MemberActiveClickListener(
    private val memberCenter: NewMemberCenter,
    private val host: MyMienHeaderHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v)
        RouteHelper.parseRouteBusFromString(memberCenter.memberActiveArea?.button?.jumpUrl)
            .jump(v.context)

        val params = mutableMapOf<String, String?>()
        params["unlockStatus"] = memberCenter.memberActiveArea?.unlockStatus
        // The gift is reported only when the status is exactly "3". A null status becomes "" and
        // so logs an empty gift.
        params["memberGift"] = if (memberCenter.memberActiveArea?.unlockStatus ?: "" == "3") {
            memberCenter.memberActiveArea?.memberGift
        } else {
            ""
        }
        params["memberPoints"] = memberCenter.memberLevelPoints
        val extraMap = StringUtils2.newLinkedMapOne("sectionId", "120")
        StringUtils2.putIntAndString(0, extraMap, "sortId", "sortName", "会员待解锁")
        // Map entries are put after sectionId and the sort entries, so a key with the same name
        // replaces the earlier value.
        if (params != null) extraMap.putAll(params as Map<String, String>)
        LegoTracker.log("zpmclick", "P1006", extraMap)
    }

}
