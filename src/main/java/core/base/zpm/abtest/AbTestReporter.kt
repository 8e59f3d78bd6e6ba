// Reports the AB test assignments a section is shown under (MyselfRecyclingFragment), as the "ab_event" log of the V5 recycling card.
package core.base.zpm.abtest

import android.app.Activity
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.abtest.ABContent
import org.json.JSONArray
import org.json.JSONObject

class AbTestReporter {
    fun report(pageContext: Activity?, contents: List<ABContent>) {
        val pageId = ZPMManager.getPageRecord(pageContext)?.firstPage()?.pageId ?: "unsupport"
        val array = JSONArray()
        for (content in contents) {
            val item = JSONObject()
            item.put("testId", content.testId)
            item.put("groupName", content.groupName)
            item.put("bucketNum", content.bucketNum)
            array.put(item)
        }
        LegoClientLog.logWithParams(pageContext, "ab_event", pageId, hashMapOf("ABContent" to array.toString()))
    }
}
