/*
 * Reacts to the outcome of loading a remote Lottie animation for a reach popup by choosing which
 * of two views is visible and logging the result. On success the animation replaces the fallback
 * image and the shared PopupViewState is marked loaded. If the show time has not been reported
 * yet, the show delay is logged at that point. On failure the fallback image stays visible and the
 * animation is cancelled. Both paths log an exposure with isAnimated set to 1 or 0.
 */
package app.reach.task.view

import android.view.View
import app.apm.log.ApmLog
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.channel.impl.uicode.ReachDialogActivity
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.uilib.lottie.LoadCallback
import com.ralsavex.uilib.lottie.LottieRemoteAnimateView

class LottieLoadCallback(
    val lottieView: LottieRemoteAnimateView,
    val fallbackImage: SimpleDraweeView,
    val reachVo: ReachVo,
    val popupState: PopupViewState,
    val activity: ReachDialogActivity
) : LoadCallback {

    override fun loadComplete() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                69258,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        lottieView.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the fallback image's space in the layout, so swapping
        // the two views does not shift the views around them.
        fallbackImage.visibility = View.INVISIBLE
        reachVo.apply { isAnimated = true }
        popupState.imageLoaded = true
        // popupState, and with it pendingReport, is shared with PopupImageLoadListener. Whichever
        // callback finishes first with the flag set logs the timing and clears the flag, so the
        // other skips the report unless something sets the flag again.
        if (popupState.pendingReport) {
            val showTime = System.currentTimeMillis()
            // A null curTime makes postTime 0, so timeCost becomes the whole current clock value.
            // With curTime 1000 and a current time of 1500, timeCost is 500.
            val postTime = reachVo.curTime?.toLong() ?: 0L
            val timeCost = showTime - postTime
            ApmLog.logInfoArgs(
                "ocdPopUpWindow",
                "windowPicShow",
                "homePagePopUpWindowAB",
                reachVo.homePagePopupWindowAB
            )
            ApmLog.logInfoArgs(
                "ocdPopUpWindow",
                "windowShowTimeCost",
                "homePagePopUpWindowAB",
                reachVo.homePagePopupWindowAB,
                "timeCost",
                timeCost.toString()
            )
            popupState.pendingReport = false
        }

        LegoTracker.log(
            "Areaexposure",
            reachVo.showPageId ?: "",
            StringUtils2.newLinkedMapOne("sectionId", "10000").apply {
                // A null postId is logged here as an empty string, while the ApmLog call below
                // passes it as it is.
                putAll(mutableMapOf("postid" to (reachVo.postId ?: ""), "isAnimated" to "1"))
            }
        )
        ApmLog.logInfoArgs("OCDLottie", "loadImg", "state", "1", "postid", reachVo.postId)
    }

    override fun loadFailed() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                69259,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        lottieView.visibility = View.INVISIBLE
        fallbackImage.visibility = View.VISIBLE
        lottieView.cancelAnimation()
        ZpmTracker.trackExposure(
            activity,
            StringUtils2.newAreaParamsSection("10000").setPostId(reachVo.postId)
                .setExtraCustomParams(
                    mutableMapOf("isAnimated" to "0")
                )
        )
        ApmLog.logInfoArgs("OCDLottie", "loadImg", "state", "0", "postid", reachVo.postId)
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
