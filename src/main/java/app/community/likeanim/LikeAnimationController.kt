/*
 * Shows a looping Lottie like-animation inside a custom toast and schedules a follow-up runnable
 * on a handler. Callers set the response with setDoLikeResp, which returns the same instance for
 * chaining, and then call showAnimation. Without a response, showAnimation only logs. The
 * response's praiseShowTime sets how long the toast stays, and its interval sets the delay of the
 * scheduled runnable; each falls back to a default when not positive. The handler and the pending
 * runnable belong to one instance, so only repeated calls on the same instance cancel each other.
 */
package app.community.likeanim

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo
import app.log.ZLog
import app.toast.CustomToast
import app.util.impl.UtilRegistry

class LikeAnimationController {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Creates a new controller on each call unless PatchProxy reports the call as supported.
         * Controllers from separate calls therefore share no doLikeResp.
         */
        fun getInstance(): LikeAnimationController {
            val proxy = PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                52853,
                emptyArray<Class<*>>(),
                LikeAnimationController::class.java
            )
            return if (proxy.isSupported) {
                proxy.result as LikeAnimationController
            } else LikeAnimationController()
        }
    }

    @JvmField
    var doLikeResp: CyDoLikeRespVo? = null

    /**
     * Handler() binds to the Looper of the thread that constructs it. The controller must be
     * created on a thread that has a Looper, and the delayed runnable then runs on that thread.
     */
    @JvmField
    val handler: Handler = Handler()
    @JvmField
    var pendingHide: Runnable? = null

    init {
        UtilRegistry.getMathUtil().dp2px(100F)
    }

    fun showAnimation(activity: Activity?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity),
                this,
                changeQuickRedirect,
                false,
                52849,
                arrayOf<Class<*>>(Activity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both the activity and a response are needed; if either is null, the else branch only
        // logs.
        if (activity != null && doLikeResp != null) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(activity),
                    this,
                    changeQuickRedirect,
                    false,
                    52850,
                    arrayOf<Class<*>>(Activity::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                val cyDoLikeRespVo = doLikeResp
                if (cyDoLikeRespVo != null) {
                    val videoView = LottieAnimationView(activity)

                    //设置动画控件大小
                    val params = ViewGroup.LayoutParams(
                        UtilRegistry.getMathUtil().dp2px(130F),
                        UtilRegistry.getMathUtil().dp2px(100F)
                    )

                    // The animation JSON and its images are loaded from the app assets. The view
                    // loops until removed and is sized 130 by 100 dp.
                    videoView.imageAssetsFolder = "lottie/images/"
                    videoView.setAnimation("lottie/click_like_toast.json")
                    videoView.repeatCount = Animation.INFINITE
                    videoView.layoutParams = params
                    videoView.playAnimation()

                    var showTime = UtilRegistry.getParseUtil().parseInt(
                        cyDoLikeRespVo.praiseShowTime,
                        0
                    )
                    // Any value parsed as zero or less, including the 0 default, becomes 1000:
                    // "-5" gives 1000, while "2500" stays 2500.
                    if (showTime <= 0) {
                        showTime = 1000
                    }
                    val context: Context? = UtilRegistry.getAppUtil().getContext()
                    val toastProxy = PatchProxy.proxy(
                        arrayOf<Any?>(context, 1.toByte(), videoView, Gravity.CENTER, 0, 0, showTime),
                        null,
                        CustomToast.changeQuickRedirect,
                        true,
                        90658,
                        arrayOf<Class<*>>(
                            Context::class.java,
                            Boolean::class.javaPrimitiveType!!,
                            View::class.java,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        ),
                        CustomToast::class.java
                    )
                    val customToast: CustomToast
                    if (toastProxy.isSupported) {
                        customToast = toastProxy.result as CustomToast
                    } else {
                        customToast = CustomToast()
                        // With no application context, the toast gets no view or settings, yet
                        // show3 is still called below.
                        if (context != null) {
                            // 居中包裹动画视图作为Toast内容
                            val layout = LinearLayout(context)
                            layout.gravity = Gravity.CENTER
                            layout.addView(videoView)
                            customToast.view = layout
                            customToast.duration = showTime
                            customToast.gravity = Gravity.CENTER
                            customToast.xOffset = 0
                            customToast.yOffset = 0
                            customToast.customOnly = true
                        }
                    }
                    customToast.show3()
                }
            }

            // This scheduling runs even when the inner proxy call was supported, because it sits
            // outside that branch. An interval of zero or less becomes 500 ms.
            var interval = UtilRegistry.getParseUtil().parseLong(
                doLikeResp!!.interval,
                0L
            )
            if (interval <= 0) {
                interval = 500
            }
            // Removing the previous runnable first leaves only the latest one pending. For
            // example, calls at 0 and 300 ms with a 500 ms interval leave a single run at 800 ms.
            pendingHide?.apply { handler.removeCallbacks(this) }
            pendingHide = LikeToastRunnable(this)
            handler.postDelayed(pendingHide,  interval)
        }else{
            ZLog.info("activity is null")
        }
    }

    /**
     * Stores the response, which may be null, and returns this so that showAnimation can be
     * chained. When PatchProxy reports the call as supported, its result is returned instead.
     */
    fun setDoLikeResp(cyDoLikeRespVo: CyDoLikeRespVo?): LikeAnimationController {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(cyDoLikeRespVo),
            this,
            changeQuickRedirect,
            false,
            52848,
            arrayOf<Class<*>>(CyDoLikeRespVo::class.java),
            LikeAnimationController::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as LikeAnimationController
        }
        doLikeResp = cyDoLikeRespVo
        ZLog.traceMessage("cyDoLikeRespVo is $cyDoLikeRespVo")
        return this
    }
}
