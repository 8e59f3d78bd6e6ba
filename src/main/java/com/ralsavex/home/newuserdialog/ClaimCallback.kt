/*
 * Reports analytics and reach events for the welcome-package dialog, and hands each clicked button
 * to the caller. The page name is resolved once, when the callback is built, and both the show
 * path and the click path reuse it. When the dialog appears, onActualShow records a popup
 * exposure. When a button is clicked, callback tracks close buttons and other buttons differently.
 * In both paths, extra legacy tracking and a reach status are sent only when WelcomePkgData was
 * supplied.
 */
package com.ralsavex.home.newuserdialog

import androidx.fragment.app.FragmentActivity
import com.ralsavex.module.webview.page.BaseWebContainerActivity
import com.ralsavex.zpm.ZPMManager
import app.dialog.event.DialogResult
import app.dialog.builder.DialogCallback
import app.track2.PageTracker
import app.tracking.zpm.ZpmTracker
import reach.report.ReachReporter

internal class ClaimCallback(
    activity: FragmentActivity,
    private val buttonClick: (NewUserWelcomePackage.BtnInfo) -> Unit,
    private val channel: String,
    private val data: WelcomePkgData?,
    private val nuwp: NewUserWelcomePackage
) : DialogCallback<WelcomePkgData>() {

    /**
     * Null when the activity is not a web container and the ZPM page record, or its first page, is
     * missing.
     */
    val pageName: String?

    init {

        // Web container activities take their page id from the intent through PageTracker. All
        // other activities use the first page of their ZPM record.
        pageName = if (activity is BaseWebContainerActivity) {
            PageTracker.getIntentPageId(activity)
        } else {
            ZPMManager.getPageRecord(activity)?.firstPage()?.pageId
        }
    }

    /**
     * A result whose data is not a BtnInfo, including a null result, is ignored completely: no
     * button callback and no tracking. For a BtnInfo, the caller's buttonClick runs before any
     * tracking call.
     */
    override fun callback(data: DialogResult?) {
        (data?.data as? NewUserWelcomePackage.BtnInfo)?.also {
            buttonClick(it)
            if (it.isClose()) {
                // Shadows the property with a non-null copy, which is empty when no page was
                // resolved.
                val pageName = pageName ?: ""
                ZpmTracker.trackCloseClick(
                    pageName,
                    "700",
                    0,
                    mutableMapOf("postid" to channel, "sortName" to "关闭")
                )
                // The qualifier is required because the callback parameter named data hides the
                // constructor property of the same name.
                this@ClaimCallback.data?.also { welcomePkgData ->
                    ZpmTracker.trackLegacySortedClick(
                        "G1001",
                        "741",
                        100,
                        mutableMapOf(
                            "postid" to welcomePkgData.postId,
                            "sortName" to welcomePkgData.sortName,
                            "action" to "jump",
                            "groupName" to welcomePkgData.groupName
                        )
                    )
                    // Close clicks report status "2", while every other button reports "3" in the
                    // branch below.
                    ReachReporter.reportVoStatusWithoutGroup(
                        "G1001",
                        welcomePkgData.ocdPackage,
                        "2",
                        null,
                        welcomePkgData.callbackParam
                    )
                }
            } else {
                val trackData = mutableMapOf<String, String?>("postid" to channel)
                // The position is 100 plus the button's index in nuwp.btnInfos. For example, the
                // second button gives 101, a null list gives 100, and a button missing from the
                // list gives 99 because indexOf returns -1.
                ZpmTracker.trackPopupClickDirect(
                    pageName,
                    "首页弹窗",
                    "1",
                    100 + (nuwp.btnInfos?.indexOf(it) ?: 0),
                    it.buttonText,
                    trackData,
                    "700"
                )
                this@ClaimCallback.data?.also { welcomePkgData ->
                    ZpmTracker.trackLegacySortedClick(
                        "G1001",
                        "741",
                        100,
                        mutableMapOf(
                            "postid" to welcomePkgData.postId,
                            "sortName" to welcomePkgData.sortName,
                            "action" to "jump",
                            "groupName" to welcomePkgData.groupName
                        )
                    )
                    ReachReporter.reportVoStatusWithoutGroup(
                        "G1001",
                        welcomePkgData.ocdPackage,
                        "3",
                        null,
                        welcomePkgData.callbackParam
                    )
                }
            }
        }
    }

    override fun onActualShow() {
        ZpmTracker.trackPopupShowDirect(
            pageName,
            "首页弹窗",
            "1",
            mutableMapOf("postid" to channel),
            "700"
        )
        // The legacy exposure and the reach status are sent only when the caller supplied
        // WelcomePkgData.
        data?.also {
            ZpmTracker.trackLegacyExposure(
                "G1001",
                "741",
                mutableMapOf(
                    "postid" to it.postId,
                    "sortName" to it.sortName,
                    "groupName" to it.groupName
                )
            )
            ReachReporter.reportVoStatusEmptyGroup(
                "G1001",
                it.ocdPackage,
                it.callbackParam
            )
        }
    }

}
