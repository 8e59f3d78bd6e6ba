/*
 * Starts the map SDK at most once per process. initIfNeeded and initAtLaunch both lead to
 * startMapSdk, which checks the volatile initialized flag before and after taking the lock.
 * initAtLaunch skips the start when the remote switch tencentMapLazyInit is "1", leaving
 * initIfNeeded to start the SDK on first use. setPrivacyAgreed stores the consent value and
 * forwards it to the SDK. startMapSdk sends consent again before start, so the SDK has it even if
 * no forward happened yet.
 */
package app.util

import android.content.Context
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import app.abtest2.RemoteConfig
import app.log.ZLog
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy

/**
 * 腾讯地图 SDK 初始化辅助类。
 *
 * 同时提供 setPrivacyAgreed，用于把隐私协议同意状态告知腾讯地图。
 */
object TencentMapInitHelper {

    /**
     * Volatile so the check outside the lock sees a true value set by another thread.
     */
    @Volatile
    private var initialized: Boolean = false

    /**
     * Stays null until setPrivacyAgreed is called; startMapSdk treats null as agreed.
     */
    @Volatile
    private var privacyAgreed: Boolean? = null

    /**
     * 保证 SDK 已 start。可多次调用，内部加锁幂等。
     */
    @JvmStatic
    fun initIfNeeded(context: Context) {
        if (initialized) return
        startMapSdk(context)
    }

    /**
     * 通过开关 tencentMapLazyInit 决策启动时是否初始化地图 SDK。
     * 开关值为 "1" 时跳过启动初始化，其余情况在启动时初始化。
     */
    @JvmStatic
    fun initAtLaunch(context: Context) {
        // Any value other than "1" means the SDK starts at launch.
        val shouldInitAtLaunch: Boolean = "1" != RemoteConfig.getInstance().getValue("tencentMapLazyInit")
        if (shouldInitAtLaunch) {
            startMapSdk(context)
        } else {
            ZLog.traceFormat("%s lazy init enabled, skip init at launch", TAG)
        }
    }

    /**
     * 把隐私协议同意状态告知腾讯地图。
     */
    @JvmStatic
    fun setPrivacyAgreed(context: Context, agreed: Boolean) {
        privacyAgreed = agreed
        // Failures are logged and swallowed, and privacyAgreed is already updated even if the
        // forward throws.
        try {
            TencentMapInitializer.setAgreePrivacy(context.applicationContext, agreed)
            ZLog.traceFormat("%s setAgreePrivacy=%s", TAG, agreed)
        } catch (t: Throwable) {
            ZLog.infoFormat("%s setAgreePrivacy failed: %s", TAG, t.message)
        }
    }

    private fun startMapSdk(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            try {
                val app = context.applicationContext
                // 兜底：启动前先设置一次隐私同意状态
                TencentMapInitializer.setAgreePrivacy(app, privacyAgreed != false || ZZPrivacyPolicy.isGranted())
                TencentMapInitializer.start(app)
                // Set only after start returns, so a throw leaves it false and a later call tries
                // again.
                initialized = true
                ZLog.traceFormat("%s init success", TAG)
            } catch (t: Throwable) {
                ZLog.infoFormat("%s init failed: %s", TAG, t.message)
                AppUtil2.reportCatchException(TAG, t)
            }
        }
    }

    private const val TAG = "TencentMapInitHelper"
}
