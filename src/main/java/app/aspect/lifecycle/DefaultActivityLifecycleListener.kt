/*
 * Implements the default reactions to activity lifecycle events: RouteHelper injection, the Lego
 * "pageCode" common parameter, retrying a deferred permission-gated launch, resetting the dialog
 * flags, and forwarding QQ and QZone share results to the Tencent SDK. Each callback first lets a
 * PatchProxy patch take over and returns early if one does, then calls super before its own work.
 * The shared state lives outside this class, in the PermissionChecker2 singleton, the DialogState
 * flags and ShareManager.instance. So the order in which activities are created, resumed, paused
 * and destroyed decides the values these hold.
 */
package app.aspect.lifecycle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.tauth.Tencent
import com.dortefen.lego.clientlog.Lego
import com.dortefen.lego.logger.Logger
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.share.model.SharePlatform
import app.dialog.event.DialogState
import app.permission2.PermissionChecker2
import app.router.RouteHelper
import app.share.manager.QqShareHandler
import app.share.manager.QzoneShareHandler
import app.share.manager.ShareManager
import app.util.text.StringUtils2

class DefaultActivityLifecycleListener : ActivityLifecycleListener() {
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, savedInstanceState), this, changeQuickRedirect, false, 37290, arrayOf<Class<*>?>(
                Activity::class.java,
                Bundle::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        super.onActivityCreated(activity, savedInstanceState)
        // RouteHelper injects into every created activity, BaseActivity or not, before the page
        // code is recorded.
        RouteHelper.injectFromActivity(activity)
        if (activity is BaseActivity && activity.autoAddLegoPageCode()) {
            val pair = activity.pageNameCode
            activity.applicationContext
            // The pair is joined with an underscore, so a pageNameCode of ("home", "12") is stored
            // as "home_12".
            Lego.getInstance().appendCommonParam("pageCode", "${pair.first}_${pair.second}")
        }
    }

    override fun onActivityResumed(activity: Activity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37292, arrayOf<Class<*>?>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResumed(activity)
        // The visible page's code is set again on resume, from this activity's pageNameCode.
        if (activity is BaseActivity && activity.autoAddLegoPageCode()) {
            val pair = activity.pageNameCode
            Lego.getInstance().appendCommonParam("pageCode", "${pair.first}_${pair.second}")
        }
        val checker = PermissionChecker2.getInstance()
        // The retry needs the checker to hold a pending intent and an activity reference that is
        // still alive; a supported patch on the checker's PatchProxy call skips the retry
        // altogether.
        if (!PatchProxy.proxy(arrayOf<Any?>(), checker, null, false, 37534, arrayOf<Class<*>?>(), Void.TYPE).isSupported
            && checker.intent != null && checker.activityRef != null && checker.activityRef.get() != null
        ) {
            val ref = checker.fragmentRef
            // A live fragment reference takes precedence, and the permission check then runs
            // against the fragment; otherwise it runs against the stored activity.
            if (ref != null && ref.get() != null) {
                // Nothing is retried while a permission request is still in progress; after a
                // passing check, startPendingActivity runs and then reset.
                if (!checker.inPermissionRequest && checker.startFragmentWithPermissionCheck(ref.get(), checker.intent)) {
                    checker.startPendingActivity()
                    checker.reset()
                }
            } else if (!checker.inPermissionRequest && checker.startActivityWithPermissionCheck(checker.activityRef.get(), checker.intent)) {
                checker.startPendingActivity()
                checker.reset()
            }
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37291, arrayOf<Class<*>?>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityPaused(activity)
        if (activity is BaseActivity) {
            val share = ShareManager.instance
            // While ShareManager reports a share in progress, the page being paused has its busy
            // state turned off.
            if (share != null && share.sharing) {
                activity.setOnBusy(false)
            }
            if (activity.autoAddLegoPageCode()) {
                // pageCode is also written on pause, from the pausing page; when one activity
                // replaces another, Android pauses the old one first, so the resumed page's later
                // write decides the final value.
                val pair = activity.pageNameCode
                activity.applicationContext
                Lego.getInstance().appendCommonParam("pageCode", "${pair.first}_${pair.second}")
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 37293, arrayOf<Class<*>?>(Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityDestroyed(activity)
        // Both dialog flags are cleared when any activity is destroyed, BaseActivity or not, so
        // DefaultActivityInterceptor stops holding finish and back until the flags are set again.
        DialogState.isAnimaion = false
        DialogState.isShow = false
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, intent), this, changeQuickRedirect, false, 37294, arrayOf<Class<*>?>(
                Activity::class.java,
                Intent::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        super.onNewIntent(activity, intent)
        if (intent != null) {
            // Only a non-null intent is injected, using its extras, which may themselves be null.
            RouteHelper.injectParams(activity, intent.extras)
        }
    }

    override fun onActivityResult(activity: Activity?, rc: Int, rs: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity, rc, rs, data), this, changeQuickRedirect, false, 37295, arrayOf<Class<*>?>(
                Activity::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Intent::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        super.onActivityResult(activity, rc, rs, data)
        // Forward QQ / QZone share results to the Tencent SDK
        if (!PatchProxy.proxy(arrayOf<Any?>(rc, rs, data), null, ShareManager.changeQuickRedirect, true, 38429, arrayOf<Class<*>?>(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Intent::class.java
            ), Void.TYPE).isSupported && ShareManager.instance != null
        ) {
            val share = ShareManager.instance
            if (!PatchProxy.proxy(arrayOf<Any?>(rc, rs, data), share, ShareManager.changeQuickRedirect, false, 38432, arrayOf<Class<*>?>(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Intent::class.java
                ), Void.TYPE).isSupported
            ) {
                // Request code 10103 selects the QQ handler and 10104 the QZone handler; any other
                // rc is ignored here.
                if (rc == 10103) {
                    val handler = share.platformHandlers[SharePlatform.QQ]
                    if (handler != null) {
                        // The handler stored under SharePlatform.QQ is cast to QqShareHandler; any
                        // other type stored there throws ClassCastException.
                        val qq = handler as QqShareHandler
                        if (!PatchProxy.proxy(arrayOf<Any?>(rc, rs, data), qq, QqShareHandler.changeQuickRedirect, false, 38376, arrayOf<Class<*>?>(
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Intent::class.java
                            ), Void.TYPE).isSupported && qq.listener != null && 10103 == rc
                        ) {
                            Logger.info("zz_share", StringUtils2.concat("requestCode:", rc, ",resultCode:", rs))
                            // The result reaches the Tencent SDK only when the handler has a
                            // listener; the PatchProxy checks on ShareManager and on the handler
                            // can each skip this forwarding.
                            Tencent.onActivityResultData(rc, rs, data, qq.listener)
                        }
                    }
                } else if (rc == 10104) {
                    val handler = share.platformHandlers[SharePlatform.Q_ZONE]
                    if (handler != null) {
                        val qzone = handler as QzoneShareHandler
                        if (!PatchProxy.proxy(arrayOf<Any?>(rc, rs, data), qzone, QzoneShareHandler.changeQuickRedirect, false, 38383, arrayOf<Class<*>?>(
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Intent::class.java
                            ), Void.TYPE).isSupported && qzone.listener != null && 10104 == rc
                        ) {
                            Logger.info("zz_share", StringUtils2.concat("requestCode:", rc, ",resultCode:", rs))
                            // This is the same forwarding as for QQ, using the QZone handler's
                            // listener and its own PatchProxy check.
                            Tencent.onActivityResultData(rc, rs, data, qzone.listener)
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
