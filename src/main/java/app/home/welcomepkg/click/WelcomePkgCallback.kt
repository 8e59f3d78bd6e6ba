/*
 * Forwards the welcome package dialog's button results to the caller, and reports show and click
 * events to the tracking and reach services. callback handles presses and onActualShow handles the
 * show event. Both read the same WelcomePkgData given at construction.
 */
package app.home.welcomepkg.click

import androidx.fragment.app.FragmentActivity
import reach.report.ReachReporter
import app.tracking.zpm.ZpmTracker
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.ralsavex.home.newuserdialog.WelcomePkgData

/**
 * 欢迎礼包弹窗的按钮/关闭回调。
 *
 * 仅做埋点与回调转发。
 */
class WelcomePkgCallback(
    /** 点击任一按钮（含关闭）时回调。 */
    private val onButtonClick: (WelcomePkgData.Button) -> Unit,
    private val activity: FragmentActivity,
    private val data: WelcomePkgData,
) : DialogCallback<WelcomePkgData>() {

    override fun callback(result: DialogResult?) {
        // A null result, or data that is not a Button, ends here, so nothing is forwarded or
        // tracked.
        val button = result?.data as? WelcomePkgData.Button ?: return
        // The caller is notified before any tracking, for close and regular buttons alike.
        onButtonClick(button)
        if (button.isClose) {
            // Close uses position 0 and action close in the legacy event and reports status 2,
            // while other buttons use position 100, action jump and status 3.
            ZpmTracker.trackCloseFromPage(activity, "700", 0, mutableMapOf("postid" to data.id, "sortName" to "关闭"))
            ZpmTracker.trackLegacySortedClick(
                "G1001", "741", 0,
                mutableMapOf("postid" to data.postId, "sortName" to data.sortName, "action" to "close", "groupName" to data.groupName)
            )
            ReachReporter.reportVoStatusWithoutGroup(
                "G1001", data.ocdPackage, "2", null, data.callbackParam,
            )
        } else {
            val buttonText = button.buttonText
            // The new tracker keys postid by data.id, while the legacy events use data.postId.
            val parameter = mutableMapOf("postid" to data.id)
            // 首页弹窗-点击
            ZpmTracker.trackPopupClick(activity, "首页弹窗", "1", 100, buttonText, parameter, "700")
            ZpmTracker.trackLegacySortedClick(
                "G1001", "741", 100,
                mutableMapOf("postid" to data.postId, "sortName" to data.sortName, "action" to "jump", "groupName" to data.groupName)
            )
            ReachReporter.reportVoStatusWithoutGroup(
                "G1001", data.ocdPackage, "3", null, data.callbackParam,
            )
        }
    }

    override fun onActualShow() {
        val parameter = mutableMapOf("postid" to data.id)
        // 首页弹窗-展现
        ZpmTracker.trackPopupShow(activity, "首页弹窗", "1", parameter, "700")
        ZpmTracker.trackLegacyExposure("G1001", "741", mutableMapOf("postid" to data.postId, "sortName" to data.sortName, "groupName" to data.groupName))
        ReachReporter.reportVoStatusEmptyGroup("G1001", data.ocdPackage, data.callbackParam)
    }
}
