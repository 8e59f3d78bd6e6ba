/*
 * Handles the reply to the codeword decode request sent by CodewordHelperV2. On success it reads
 * the window from the response and, if the helper can still supply a live top activity, closes the
 * helper's current dialog and shows a new one through DialogLauncher. The new dialog is stored
 * back in helper.dialog, so the next success can close it. Failures and network errors are only
 * logged. Once a method gets past its first PatchProxy check, it ends by clearing the clipboard.
 */
package com.ralsavex.zhuancommand.v2

import androidx.fragment.app.FragmentActivity
import app.log.ZLog
import codeword.CodewordDialogListener
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.zhuancommand.v2.vo.CodewordResponseVo

/**
 * 口令解析回调
 * <p>
 * 直接继承ZZCallback并实现回调方法
 */
class CodewordCallback(
    activity: FragmentActivity,
    private val helper: CodewordHelperV2
) : ZZCallback<CodewordResponseVo>(activity) {

    /**
     * Shared by every instance, and read by PatchProxy at the start of each callback method.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(data: CodewordResponseVo?) {
        // When PatchProxy reports the call as supported, the whole method is skipped, including
        // the clipboard clear at its end.
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 94462, arrayOf<Class<*>>(CodewordResponseVo::class.java), Void.TYPE).isSupported) {
            return
        }
        ZLog.traceFormat("CodewordHelperV2", "口令解析请求成功")
        // This check uses the helper's redirect rather than this class's own. If it reports
        // supported, only the display logic is skipped, and the clipboard is still cleared below.
        if (!PatchProxy.proxy(arrayOf<Any?>(data), helper, CodewordHelperV2.changeQuickRedirect, false, 94455,
                arrayOf<Class<*>>(CodewordResponseVo::class.java), Void.TYPE).isSupported) {
            val window = data?.window
            // Covers both a null response and a response whose window is null; in either case no
            // dialog is shown.
            if (window == null) {
                ZLog.infoFormat("CodewordHelperV2", "响应数据为空，不显示弹窗")
            } else {
                // The activity is taken from the helper at reply time, not from the one passed to
                // the constructor. A null or finishing activity skips the dialog.
                val activity = helper.getTopActivity()
                if (activity != null && !activity.isFinishing) {
                    if (!PatchProxy.proxy(arrayOf<Any?>(window, activity), helper, CodewordHelperV2.changeQuickRedirect, false, 94456,
                            arrayOf<Class<*>>(CodewordResponseVo.WindowVo::class.java, FragmentActivity::class.java), Void.TYPE).isSupported) {
                        // 先关闭已显示的弹窗
                        helper.dialog?.close()
                        // Any exception from building or showing the dialog is logged and
                        // swallowed, so the clipboard clear below still runs.
                        try {
                            val launcher = DialogLauncher.create()
                            launcher.token = "CodewordDialogV2"
                            val args = ArgsBuilder<CodewordResponseVo.WindowVo>()
                            args.data = window
                            launcher.params = args
                            val config = DialogConfig()
                            // A touch outside the dialog does not dismiss it.
                            config.canceledOnTouch = false
                            config.type = 0
                            launcher.config = config
                            // The listener receives both the helper and this window.
                            launcher.callback = CodewordDialogListener(helper, window)
                            // Saved so that a later successful reply closes this dialog before
                            // showing its own.
                            helper.dialog = launcher.show(activity.supportFragmentManager)
                            ZLog.traceFormat("CodewordHelperV2", "口令解析弹窗显示成功")
                        } catch (e: Exception) {
                            ZLog.infoFormat("CodewordHelperV2", "显示弹窗失败: %s", e.message)
                            e.printStackTrace()
                        }
                    }
                } else {
                    ZLog.infoFormat("CodewordHelperV2", "当前没有可用的Activity，无法显示弹窗")
                }
            }
        }
        // Runs whether or not a dialog was shown.
        UtilExport.CLIPBOARD.clearClipboard()
    }

    override fun onFail(code: Int, message: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(code, message), this, changeQuickRedirect, false, 94463, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
            return
        }
        ZLog.infoFormat("CodewordHelperV2", "口令解析请求失败: %s (code: %d)",
            message ?: "请求失败",
            code)
        UtilExport.CLIPBOARD.clearClipboard()
    }

    override fun onError(throwable: Throwable) {
        if (PatchProxy.proxy(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 94464, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported) {
            return
        }
        ZLog.infoFormat("CodewordHelperV2", "口令解析网络错误: %s",
            throwable.message ?: "网络错误")
        throwable.printStackTrace()
        // As in the other outcomes, the clipboard is cleared after the error is logged.
        UtilExport.CLIPBOARD.clearClipboard()
    }
}
