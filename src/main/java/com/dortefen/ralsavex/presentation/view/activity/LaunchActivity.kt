/*
 * Runs the launch screen and picks a startup path from the privacy-policy state. If the state is
 * undecided, it shows the consent dialog. If the user has agreed, it hands control to a lazily
 * created LaunchActivityController. If the user has rejected it, it forwards to
 * IncognitoMainActivity and finishes. After consent, finish, startActivity and most lifecycle
 * callbacks forward to the controller, which holds shared state such as readyToEnter,
 * finishPending, launchFragment and uniqueTag. Most methods first offer the call to PatchProxy
 * under their own id, and a supported result replaces the body that follows.
 */
package com.dortefen.ralsavex.presentation.view.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.ZZApplication
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout
import com.ralsavex.ad.mimoad.MimoAdSplashManager
import com.ralsavex.module.coreutils.Utils
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.incognito.page.IncognitoMainActivity
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.ralsavex.module.privacy.zzpolicy.IPermissionCallback
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.uilib.image.ZZSimpleDraweeView

import app.permission2.PermissionChecker2
import app.track2.PageTrack
import app.launch.LaunchActivityController
import app.util.AppHelper
import lib.main.core.utils.BaseInfoSubscriber
import app.util.DeviceInfoSubscriber
import app.util.ErrorMapFunc
import app.util.Flags
import app.util.MapMerger
import lib.main.core.utils.ResultSubscriber
import app.util.TencentMapInitHelper

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import rx.Observable
import rx.internal.operators.OperatorZip
import rx.schedulers.Schedulers

@NBSInstrumented
@PageTrack(id = "I1071", level = 1)
class LaunchActivity : FragmentActivity() {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must happen on a single
     * thread. Each call site of getNormalLaunch sits behind an isPrivacyAgreed check or the
     * consent grant, so the controller is never built for a user who has not consented.
     */
    private val normalLaunchDelegate: Lazy<LaunchActivityController> = lazy(LazyThreadSafetyMode.NONE) {
        LaunchActivityController(this)
    }

    init {
        // Runs at construction, before onCreate and before any view is inflated.
        ZZSimpleDraweeView.checkInit()
    }

    /**
     * A supported patch can supply a different controller. Otherwise the lazy instance is created
     * on first use and reused after that.
     */
    private fun getNormalLaunch(): LaunchActivityController {
        val result = PatchProxy.proxy(arrayOf(),
            this,
            changeQuickRedirect,
            false,
            27023,
            arrayOf(),
            LaunchActivityController::class.java)
        return if (result.isSupported) {
            result.result as LaunchActivityController
        } else {
            normalLaunchDelegate.value
        }
    }

    /**
     * activity检测到隐私政策被拒,直接进入无痕模式
     */
    private fun launchIncognito(transitIntent: Boolean) {
        // The Boolean is passed to PatchProxy as a byte: 1 for true, 0 for false.
        if (PatchProxy.proxy(arrayOf((if (transitIntent) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                27035,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE).isSupported) {
            return
        }
        // Before leaving, it turns the splash-ad switch off and records the refusal in the
        // location helper and the Tencent map helper.
        MimoAdSplashManager.updateSwitchAsync(false)
        // 设置用户是否同意隐私政策
        LocationHelper.getInstance().setPrivacyAgreed(false)
        TencentMapInitHelper.setPrivacyAgreed(UtilExport.APP.getContext(), false)
        // If a redirect handles this call, it owns starting the incognito page. This
        // activity still finishes in either case.
        if (!PatchProxy.proxy(arrayOf(this, (if (transitIntent) 1 else 0).toByte()),
                null,
                changeQuickRedirect,
                true,
                63196,
                arrayOf(FragmentActivity::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE).isSupported) {
            // 可选择沿用当前的启动Intent进入无痕首页
            val launchIntent = if (transitIntent && getIntent() != null) getIntent() else Intent()
            // Setting the component replaces any target the reused intent had. Its extras, data
            // and flags are kept, but it now opens IncognitoMainActivity.
            launchIntent.component = ComponentName(this, IncognitoMainActivity::class.java)
            // This goes through the overridden startActivity below, which skips the permission
            // check while consent is not recorded.
            startActivity(launchIntent)
        }
        // This calls the overridden finish, which reaches super.finish directly when consent is
        // not recorded.
        finish()
    }

    override fun finish() {
        if (PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27031,
                arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        // With consent, closing is left to the controller, which can defer it through
        // finishPending. supperFinish is the path to the real FragmentActivity.finish.
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            getNormalLaunch().finishActivity()
        } else {
            super.finish()
        }
    }

    fun isActivityDataInitFinish(): Boolean {
        val result = PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27036,
                arrayOf(),
                Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Without consent it reports true. With consent it reports the controller's initialized
        // flag.
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            return getNormalLaunch().initialized
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf(java.lang.Integer.valueOf(requestCode),
                java.lang.Integer.valueOf(resultCode),
                data),
                this,
                changeQuickRedirect,
                false,
                27027,
                arrayOf(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Intent::class.java),
                Void.TYPE).isSupported) {
            return
        }
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            val controller = getNormalLaunch()
            // A second PatchProxy check, keyed on the controller's own redirect, lets a patch
            // replace the controller's handling of the result.
            if (!PatchProxy.proxy(arrayOf(java.lang.Integer.valueOf(requestCode),
                    java.lang.Integer.valueOf(resultCode),
                    data),
                    controller,
                    LaunchActivityController.changeQuickRedirect,
                    false,
                    27057,
                    arrayOf(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Intent::class.java),
                    Void.TYPE).isSupported) {
                // 将结果转交给启动页当前的Fragment
                val fragment: Fragment? = controller.launchFragment
                // Nothing is forwarded when no launch fragment is attached.
                fragment?.onActivityResult(requestCode,
                    resultCode,
                    data)
            }
        }
        // Every unpatched path reaches super, after the fragment has been given the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                27024,
                arrayOf(Bundle::class.java),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityCreateBeginIns(this)
        // 0 marks the value as unset, so only the first creation in the process records the time.
        // A re-created launcher keeps the earlier value.
        if (appStartTime == 0L) {
            appStartTime = System.currentTimeMillis()
        }
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        // S_V2 is API 32. On that level and above, the window may lay out under the system bars
        // and past the screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        setContentView(R.layout.activity_launch)
        intent.apply {
            // Clears only the NEW_TASK and CLEAR_TASK bits and keeps all other flags. For example,
            // NEW_TASK|CLEAR_TASK|SINGLE_TOP leaves SINGLE_TOP. This matters because
            // launchIncognito(true) reuses this intent for the next start.
            this.flags = this.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).inv()
        }
        // 根据隐私政策的状态选择：请求授权、正常启动或进入无痕模式
        when (ZZPrivacyPolicy.authState.ordinal) {
            // Any ordinal other than 0, 1 or 2 matches no branch, so neither the controller nor
            // incognito starts.
            0 -> ZZPrivacyPolicyExt.showPrivacyRequestDialog(this, object : IPermissionCallback {
                override fun onGranted() {
                    // Inside this anonymous object, this is the callback and not the activity.
                    // changeQuickRedirect still resolves to LaunchActivity's companion field.
                    if (PatchProxy.proxy(arrayOf(),
                            this,
                            changeQuickRedirect,
                            false,
                            27041,
                            arrayOf(),
                            Void.TYPE).isSupported) {
                        return
                    }
                    // App-wide initialization runs only once consent is given. It happens before
                    // the controller's onActivityCreate, which receives the savedInstanceState
                    // from the original onCreate.
                    ZZApplication.onCreate(Utils.Holder.util.getApplication())
                    getNormalLaunch().onActivityCreate(savedInstanceState)
                    MimoAdSplashManager.updateSwitchAsync(true)
                }

                override fun onRejected() {
                    if (PatchProxy.proxy(arrayOf(),
                            this,
                            changeQuickRedirect,
                            false,
                            27042,
                            arrayOf(),
                            Void.TYPE).isSupported) {
                        return
                    }
                    // false starts incognito with a fresh Intent instead of the launch intent.
                    launchIncognito(false)
                }

                override fun onPrivacyFirstRequestRejected(): Boolean {
                    val result = PatchProxy.proxy(arrayOf(),
                            this,
                            changeQuickRedirect,
                            false,
                            27043,
                            arrayOf(),
                            Boolean::class.javaPrimitiveType)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                    // The unpatched answer is false.
                    return false
                }
            })
            // On this branch consent is already recorded, so the controller starts at once.
            1 -> getNormalLaunch().onActivityCreate(savedInstanceState)
            // true carries the launch intent (with the task flags cleared above) into the
            // incognito page.
            2 -> launchIncognito(true)
        }
        // The listener is attached whichever branch ran. The safe call leaves it unset if the
        // layout has no view with that id.
        findViewById<ObserveScreenStateFrameLayout>(R.id.screen_state_layout)?.onScreenStateChangeListener =
            ScreenOffPushListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27033,
                arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        // super.onDestroy runs first, and the controller cleanup follows.
        super.onDestroy()
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            val controller = getNormalLaunch()
            if (!PatchProxy.proxy(arrayOf(),
                    controller,
                    LaunchActivityController.changeQuickRedirect,
                    false,
                    27063,
                    arrayOf(),
                    Void.TYPE).isSupported) {
                if (controller.launchFragment != null) {
                    // Dropping the fragment reference keeps a destroyed fragment from receiving
                    // forwarded activity results.
                    controller.launchFragment = null
                }
                // Clearing finishPending means a later onResume or onStop does not finish through
                // this controller again.
                controller.finishPending = false
                val context = AppHelper.appContext
                // Flags.enabled is a one-shot switch. It is reset before the requests start, so a
                // second destroy does not send them again.
                if (!PatchProxy.proxy(arrayOf(context),
                        null,
                        Flags.changeQuickRedirect,
                        true,
                        28788,
                        arrayOf(Context::class.java),
                        Void.TYPE).isSupported && Flags.enabled) {
                    Flags.enabled = false
                    val flags = Flags()
                    if (!PatchProxy.proxy(arrayOf(context),
                            flags,
                            Flags.changeQuickRedirect,
                            false,
                            28789,
                            arrayOf(Context::class.java),
                            Void.TYPE).isSupported) {
                        // 两路信息各自限时9秒并在出错时兜底，合并后统一交给订阅者处理
                        val errorFunc = ErrorMapFunc(flags)
                        // Each source is subscribed on the io scheduler and is cut off after 9
                        // seconds. A timeout or error is turned by ErrorMapFunc into a normal
                        // value.
                        val first = Observable.create(BaseInfoSubscriber(flags, context)).timeout(9L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io()).onErrorReturn(errorFunc)
                        val second = Observable.create(DeviceInfoSubscriber(flags, context)).timeout(9L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io()).onErrorReturn(errorFunc)
                        val merger = MapMerger(flags)
                        val observables = arrayOf<Observable<*>>(first, second)
                        // The zip waits for one item from each source and passes them to
                        // MapMerger. Errors were already turned into values upstream, so the zip
                        // still emits when a source fails or times out. ResultSubscriber receives
                        // the merged result on the io scheduler.
                        Observable.just(observables).lift(OperatorZip<Any>(merger)).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()).subscribe(ResultSubscriber(flags))
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf(java.lang.Integer.valueOf(keyCode), event),
                this,
                changeQuickRedirect,
                false,
                27026,
                arrayOf(Int::class.javaPrimitiveType,
                    KeyEvent::class.java),
                Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        // Key code 4 is consumed and never reaches super, so it does not close this screen. All
        // other keys use the default handling.
        return if (keyCode == 4) true else super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        if (PatchProxy.proxy(arrayOf(intent),
                this,
                changeQuickRedirect,
                false,
                27025,
                arrayOf(Intent::class.java),
                Void.TYPE).isSupported) {
            return
        }
        super.onNewIntent(intent)
        // Saving the new intent means later getIntent calls, such as launchIncognito(true), see
        // the latest intent and not the first one.
        setIntent(intent)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27028,
                arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            val controller = getNormalLaunch()
            if (!PatchProxy.proxy(arrayOf(),
                    controller,
                    LaunchActivityController.changeQuickRedirect,
                    false,
                    27059,
                    arrayOf(),
                    Void.TYPE).isSupported) {
                // Marks the controller ready. If a finish was requested earlier and deferred
                // through finishPending, it completes now.
                controller.readyToEnter = true
                if (controller.finishPending) {
                    controller.finishActivity()
                }
            }
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (PatchProxy.proxy(arrayOf(outState),
                this,
                changeQuickRedirect,
                false,
                27030,
                arrayOf(Bundle::class.java),
                Void.TYPE).isSupported) {
            return
        }
        super.onSaveInstanceState(outState)
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            val controller = getNormalLaunch()
            if (!PatchProxy.proxy(arrayOf(outState),
                    controller,
                    LaunchActivityController.changeQuickRedirect,
                    false,
                    27061,
                    arrayOf(Bundle::class.java),
                    Void.TYPE).isSupported) {
                val uniqueTag = controller.uniqueTag
                if (uniqueTag != null) {
                    // The tag is written under UNIQUE_TAG only when the controller has one. A null
                    // tag leaves the bundle without that key.
                    outState.putString("UNIQUE_TAG", uniqueTag)
                }
            }
        }
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27029,
                arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            val controller = getNormalLaunch()
            if (!PatchProxy.proxy(arrayOf(),
                    controller,
                    LaunchActivityController.changeQuickRedirect,
                    false,
                    27060,
                    arrayOf(),
                    Void.TYPE).isSupported) {
                // This repeats the onResume step, so a deferred finish also completes when the
                // activity stops before it resumes.
                controller.readyToEnter = true
                if (controller.finishPending) {
                    controller.finishActivity()
                }
            }
        }
    }

    override fun startActivity(intent: Intent?) {
        if (PatchProxy.proxy(arrayOf(intent),
                this,
                changeQuickRedirect,
                false,
                27034,
                arrayOf(Intent::class.java),
                Void.TYPE).isSupported) {
            return
        }
        if (ZZPrivacyPolicyExt.isPrivacyAgreed()) {
            val controller = getNormalLaunch()
            val result = PatchProxy.proxy(arrayOf(intent),
                    controller,
                    LaunchActivityController.changeQuickRedirect,
                    false,
                    27064,
                    arrayOf(Intent::class.java),
                    Boolean::class.javaPrimitiveType)
            // A supported controller patch decides directly. Otherwise the start is blocked when
            // PermissionChecker2 does not approve this intent for the controller's activity.
            val blocked = if (result.isSupported) {
                result.result as Boolean
            } else {
                !PermissionChecker2.getInstance().checkPermission(controller.activity, intent)
            }
            // A blocked start returns without any callback or error, so the caller gets no sign
            // that nothing opened.
            if (blocked) {
                return
            }
        }
        super.startActivity(intent)
    }

    /**
     * Starts the intent without PermissionChecker2's check: used once the permission checker has
     * already granted the start.
     */
    fun startActivityWithNoCheck(intent: Intent?) {
        // This method makes no PatchProxy call, so a patch cannot intercept it. It always goes
        // straight to FragmentActivity.startActivity.
        super.startActivity(intent)
    }

    fun supperFinish() {
        if (PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27032,
                arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        // This reaches the real FragmentActivity.finish and skips the controller delegation in the
        // overridden finish.
        super.finish()
    }

    /*===Hook开始===*/
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf(event),
                this,
                changeQuickRedirect,
                false,
                27020,
                arrayOf(MotionEvent::class.java),
                Boolean::class.javaPrimitiveType)
        if (result.isSupported) {

            return result.result as Boolean
        }

        // The gesture instrumentation sees each event before normal dispatch. A supported patch
        // skips both.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onRestart() {
        if (PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27022,
                arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        // The NBS begin and end calls wrap super.onRestart, as onStart and the other lifecycle
        // hooks do.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27021,
                arrayOf(),
                Void.TYPE).isSupported) {
            return
        }
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /*===Hook结束===*/
    companion object {
        /**
         * This field is shared by all instances and by the consent callback object. PatchProxy
         * reads it on each call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** When the launcher first opened in this process (ms); the pages log it as their session. */
        @JvmStatic
        var appStartTime = 0L
            /**
             * The setter is private, so only onCreate writes it. Other code can only read the
             * recorded start time.
             */
            private set
    }
}
