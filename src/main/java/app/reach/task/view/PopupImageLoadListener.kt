/*
 * Logs how the popup's main image load through the image pipeline ends. A failure is logged with
 * the image URL and the error text. A final image marks the shared PopupViewState as loaded and,
 * if the show timing is still pending, logs it and clears the flag. These are the same steps
 * LottieLoadCallback takes, so whichever of the two loads finishes first reports the timing.
 */
package app.reach.task.view

import android.graphics.drawable.Animatable
import app.apm.log.ApmLog
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.module.reach.vo.RenderVo

class PopupImageLoadListener(
    val popupState: PopupViewState,
    val reachVo: ReachVo,
    val renderVo: RenderVo
) : BaseControllerListener<ImageInfo>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf(id, throwable),
                this,
                changeQuickRedirect,
                false,
                69256,
                arrayOf(String::class.java, Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onFailure(id, throwable)
        // errorCode is always logged as null. A null throwable still produces the text "null",
        // because Kotlin's toString works on a nullable receiver. imageUrl is null when renderVo
        // has no content.
        ApmLog.logInfoArgs(
            "ocdPopUpWindow", "windowPicDownloadFailure",
            "homePagePopUpWindowAB", reachVo.homePagePopupWindowAB,
            "imageUrl", renderVo.content?.imgUrl,
            "errorCode", null,
            "errorMsg", throwable.toString()
        )
    }

    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        if (PatchProxy.proxy(
                arrayOf(id, imageInfo, animatable),
                this,
                changeQuickRedirect,
                false,
                69257,
                arrayOf(String::class.java, Any::class.java, Animatable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (PatchProxy.proxy(
                arrayOf(id, imageInfo, animatable),
                this,
                changeQuickRedirect,
                false,
                69255,
                arrayOf(String::class.java, ImageInfo::class.java, Animatable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The base listener runs first, then the state update. A failure never clears
        // pendingReport, so a later successful load can still report the timing.
        super.onFinalImageSet(id, imageInfo, animatable)
        popupState.imageLoaded = true
        if (popupState.pendingReport) {
            val showTime = System.currentTimeMillis()
            val postTime = reachVo.curTime?.toLong() ?: 0L
            // timeCost is the current time minus curTime; for example, 2300 - 2000 = 300. Without
            // curTime it falls back to the full clock value.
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
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
