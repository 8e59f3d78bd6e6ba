/*
 * Handles the like guide request's results. Errors and failures are only logged. A non-null
 * CyLikeGuideVo sets IS_SHOW_LIKE_GUIDE_DIALOG to false and shows the like guide dialog on the
 * activity's fragment manager, with a config built partly from the response.
 */
package app.community.input

import app.dialog.builder.DialogLauncher
import app.dialog.config.DialogConfig
import app.http.HttpResponse2
import app.init.annotation.MainThread2
import app.log.ZLog
import app.net.callback2.RequestTask
import app.util.impl.UtilRegistry
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.community.business.detail.vo.CyLikeGuideVo
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.uilib.dialog.page.CloseableDialog

class LikeGuideReqCaller(val activity: BaseActivity) : IReqWithEntityCaller<Any> {

    @MainThread2(isMainThread = true)
    override fun onError(reqError: ReqError?, task: RequestTask?) {
        ZLog.info("CyDeletePostReq onError: ${task?.cacheKey}")
    }


    @MainThread2(isMainThread = true)
    override fun onFail(response: HttpResponse2?, task: RequestTask?) {
        ZLog.info("CyDeletePostReq onFail:${response?.let { it.respMsg + it.respCode }}")
    }

    override fun onSuccess(entity: Any?, task: RequestTask?) {
        // The nullable cast turns a null entity into null, but a non-null entity of another type
        // still throws ClassCastException.
        val likeGuideVo = entity as CyLikeGuideVo?
        val dialog: CloseableDialog? = if (likeGuideVo == null) {
            null
        } else {
            // Don't show the like guide dialog again.
            UtilRegistry.SHARED_PREFERENCE.setBoolean("IS_SHOW_LIKE_GUIDE_DIALOG", false)
            DialogLauncher.create().apply {
                token = "CyLikeGuide"
                config = DialogConfig().apply {
                    canceledOnTouch = true
                    showMask = true
                    focusable = false
                    val duration = UtilRegistry.getParseUtil().parseInt(likeGuideVo.guideImgLiveTime)
                    // For example, a guideImgLiveTime of "3" parses to 3 and sets windowType to 3,
                    // while 0 or less leaves windowType unchanged.
                    if (duration > 0) {
                        windowType = duration
                    }
                    type = 7
                }
                callback = LikeGuideCallback()
            }.show(activity.supportFragmentManager)
        }
        // Logs when no VO arrived or show returned no dialog.
        if (dialog == null) {
            ZLog.info("cyLikeGuideVo is empty")
        }
    }

}
