/*
 * Runs device safety checks and reacts to them in a way controlled by remote config. SafeBootTask
 * calls init at boot, and init registers SafeLifecycleCallback. Each time MainActivity is created,
 * that callback runs the root, emulator and proxy checks in that order. Each check needs two flags
 * set to "1": the first turns on detection and the "hitRule" log, and the second turns on a
 * two-button dialog. The dialog callbacks either close the dialog or call exit, which kills the
 * process after a delay.
 */
package com.dortefen.ralsavex.function.safe

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.log.ZLog
import app.abtest2.RemoteConfig
import app.apm.log.ApmLog
import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import app.lifecycle2.ActivityLifecycleCallback
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import com.dortefen.ralsavex.activity.MainActivity
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.module.util.safe.impl.UtilExport
import com.ralsavex.module.util.safe.third.EmulatorCheckCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SafeManager {

    /**
     * Entry point for the boot framework; execute ignores the config and only calls init, so no
     * check runs until this task has executed.
     */
    @BootComponent(name = "安全策略")
    class SafeBootTask : IBoot {
        override fun execute(config: ModuleConfig) {
            SafeManager.init()
        }
    }

    /**
     * 初始化
     */
    @Keep
    fun init() {
        // Detection depends entirely on this callback: without the registration, neither the
        // background toast nor the MainActivity checks ever run.
        com.ralsavex.module.coreutils.impl.UtilExport.LIFECYCLE.registerActivityLifecycleCallback(SafeLifecycleCallback())
    }

    /**
     * 退出
     */
    fun exit() {
        // Launching on GlobalScope lets the caller, such as a dialog callback, return at once; the
        // process is then killed about one second later.
        GlobalScope.launch {
            delay(1000L)
            Process.killProcess(Process.myPid())
        }
    }

    /**
     * 进入后台提示
     */
    private fun checkForegroundWindow() {
        // Devices below API 26 return early and never see the background toast.
        if (Build.VERSION.SDK_INT < 26) {
            return
        }
        // Only the exact value "1" enables the toast; a missing key or any other value skips it.
        if (!RemoteConfig.getInstance().isValueEqual("safeBackgroundRunning", "1")) {
            return
        }
        Toast.makeText(com.ralsavex.module.coreutils.impl.UtilExport.APP.getContext(), "示例应用进入后台运行", Toast.LENGTH_SHORT).show()
    }

    /**
     * 检测root
     */
    fun checkRoot(activity: FragmentActivity) {
        // This first flag turns on detection and logging; when it is off, isRoot is never called.
        if (!RemoteConfig.getInstance().isValueEqual("safeRootCheck", "1")) {
            return
        }
        if (!UtilExport.SAFE.isRoot()) {
            return
        }
        val ruleType = "root"
        ApmLog.logInfoArgs("codeSafe", "hitRule", "type", ruleType)
        // This second flag controls only the dialog. For example, if safeRootCheck is "1" and
        // safeRoot is "0", a rooted device produces a hitRule log but no dialog.
        if (!RemoteConfig.getInstance().isValueEqual("safeRoot", "1")) {
            return
        }
        // With canceledOnTouch set to false, touching outside the dialog does not dismiss it, so
        // the user must press one of the two items; the callback receives the resulting code.
        DialogLauncher.create().apply {
            token = "titleContentLeftAndRightTwoBtnType"
            params = ArgsBuilder<Any>().apply {
                title = "温馨提示"
                message = "检测到当前设备存在安全风险"
                items = arrayOf("继续使用", "立即退出")
            }
            config = DialogConfig().apply {
                canceledOnTouch = false
                showMask = false
                type = 0
            }
            callback = RootDialogCallback()
        }.show(activity.supportFragmentManager)
        // Logged right after show is called, so "dialogShow" appears only when both flags are on
        // and root was detected.
        ApmLog.logInfoArgs("codeSafe", "dialogShow", "type", ruleType)
    }

    /**
     * 检测模拟器
     */
    fun checkEmulator(activity: FragmentActivity) {
        if (!RemoteConfig.getInstance().isValueEqual("safeEmulatorCheck", "1")) {
            return
        }
        // The listener only traces whatever detection info the check reports; the decision comes
        // from the returned Boolean alone.
        val isEmulator = UtilExport.SAFE.isEmulator(activity, EmulatorCheckListener())
        if (!isEmulator) {
            return
        }
        val ruleType = "emulator"
        ApmLog.logInfoArgs("codeSafe", "hitRule", "type", ruleType)
        if (!RemoteConfig.getInstance().isValueEqual("safeEmulator", "1")) {
            return
        }
        DialogLauncher.create().apply {
            token = "titleContentLeftAndRightTwoBtnType"
            params = ArgsBuilder<Any>().apply {
                title = "温馨提示"
                message = "检测到当前设备存在兼容性风险"
                items = arrayOf("继续使用", "立即退出")
            }
            config = DialogConfig().apply {
                canceledOnTouch = false
                showMask = false
                type = 0
            }
            callback = EmulatorDialogCallback()
        }.show(activity.supportFragmentManager)
        ApmLog.logInfoArgs("codeSafe", "dialogShow", "type", ruleType)
    }

    /**
     * 检测网络代理
     */
    fun checkNetworkProxy(activity: FragmentActivity) {
        if (!RemoteConfig.getInstance().isValueEqual("safeNetworkProxyCheck", "1")) {
            return
        }
        val networkProxy = UtilExport.SAFE.networkProxy(activity)
        // A null list and an empty list both count as "no proxy", so nothing is logged and no
        // dialog is shown.
        if (networkProxy == null || networkProxy.isEmpty()) {
            return
        }
        val ruleType = "networkProxy"
        ApmLog.logInfoArgs(
            "codeSafe", "hitRule", "type", ruleType,
            "proxy", "${networkProxy.getOrNull(0)}:${networkProxy.getOrNull(1)}"
        )
        if (!RemoteConfig.getInstance().isValueEqual("safeNetworkProxy", "1")) {
            return
        }
        DialogLauncher.create().apply {
            token = "titleContentLeftAndRightTwoBtnType"
            params = ArgsBuilder<Any>().apply {
                title = "温馨提示"
                message = "当前网络环境异常，建议切换至信任的WLAN网络或使用移动数据"
                items = arrayOf("继续使用", "立即退出")
            }
            config = DialogConfig().apply {
                canceledOnTouch = false
                showMask = false
                type = 0
            }
            callback = NetworkProxyDialogCallback()
        }.show(activity.supportFragmentManager)
        ApmLog.logInfoArgs("codeSafe", "dialogShow", "type", ruleType)
    }

    /**
     * root弹窗回调
     */
    class RootDialogCallback : DialogCallback<DialogResult>() {
        override fun callback(dialogResult: DialogResult?) {
            super.callback(dialogResult)
            // Code 1001 logs "ignore" and closes the dialog. Code 1002 logs "exit" and calls exit
            // without closing it. A null result or any other code does nothing beyond the super
            // call.
            if (dialogResult != null && dialogResult.code == 1001) {
                ApmLog.logInfoArgs("codeSafe", "dialogClick", "type", "root", "button", "ignore")
                dialogResult.close()
            } else if (dialogResult != null && dialogResult.code == 1002) {
                ApmLog.logInfoArgs("codeSafe", "dialogClick", "type", "root", "button", "exit")
                SafeManager.exit()
            }
        }
    }

    /**
     * 模拟器弹窗回调
     */
    class EmulatorDialogCallback : DialogCallback<DialogResult>() {
        override fun callback(dialogResult: DialogResult?) {
            super.callback(dialogResult)
            // Same code handling as the root callback, but logged with type "emulator".
            if (dialogResult != null && dialogResult.code == 1001) {
                ApmLog.logInfoArgs("codeSafe", "dialogClick", "type", "emulator", "button", "ignore")
                dialogResult.close()
            } else if (dialogResult != null && dialogResult.code == 1002) {
                ApmLog.logInfoArgs("codeSafe", "dialogClick", "type", "emulator", "button", "exit")
                SafeManager.exit()
            }
        }
    }

    /**
     * 安全生命周期监听
     *
     */
    class SafeLifecycleCallback : ActivityLifecycleCallback() {

        override fun onAppForeground(activity: Activity) {
        }

        /**
         * Despite its name, checkForegroundWindow is called when the app moves to the background.
         */
        override fun onAppBackground(activity: Activity) {
            SafeManager.checkForegroundWindow()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only MainActivity triggers the checks. Because this runs on every creation, a
            // recreated MainActivity repeats the checks and can show the dialogs again.
            if (activity !is MainActivity) {
                return
            }
            // A single try covers all three checks, so an exception in checkRoot skips the
            // emulator and proxy checks for that creation. The failure is only logged and is not
            // rethrown.
            try {
                with(SafeManager) {
                    checkRoot(activity)
                    checkEmulator(activity)
                    checkNetworkProxy(activity)
                }
            } catch (e: Exception) {
                ApmLog.logErrorArgs("codeSafe", "exception", "exception", e.toString())
            }
        }
    }

    /**
     * 模拟器监听类型
     *
     */
    class EmulatorCheckListener : EmulatorCheckCallback {
        override fun findEmulator(info: String) {
            // Each detection detail reported by the emulator check is traced with a "ruleEmulator"
            // prefix.
            ZLog.traceMessage("ruleEmulator $info")
        }
    }

    /**
     * 网络代理弹窗回调
     *
     */
    class NetworkProxyDialogCallback : DialogCallback<DialogResult>() {
        override fun callback(dialogResult: DialogResult?) {
            super.callback(dialogResult)
            // Same code handling as the root callback, but logged with type "networkProxy".
            if (dialogResult != null && dialogResult.code == 1001) {
                ApmLog.logInfoArgs("codeSafe", "dialogClick", "type", "networkProxy", "button", "ignore")
                dialogResult.close()
            } else if (dialogResult != null && dialogResult.code == 1002) {
                ApmLog.logInfoArgs("codeSafe", "dialogClick", "type", "networkProxy", "button", "exit")
                SafeManager.exit()
            }
        }
    }
}
