/*
 * Reads the clipboard text while the app is visible and hands any non-empty text to
 * CodewordHelperV2.requestCodeword. The checks run in a fixed order: the Robust patch check, the
 * checked flag, the helper's own patch check, then the visibility and popup condition. The
 * clipboard is read only after all of them pass.
 */
package codeword

import android.text.TextUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.AppLifeCycleStatisticsUtils
import com.ralsavex.uilib.manager.PopupWindowManager
import com.ralsavex.zhuancommand.v2.CodewordHelperV2

import app.log.ZLog

/**
 * 描述：兆口令剪贴板检查专用类（单例）
 */
object CodewordClipboardChecker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    //是否已经检查过剪贴板
    @JvmField
    var checked = false

    //检查剪贴板
    fun checkClipboard() {
        // When a Robust patch handles this call, its result replaces the whole body.
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 94468, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Once checked is true, every later call returns here and does nothing.
        if (checked) {
            return
        }
        val helper = CodewordHelperV2.getInstance()
        if (PatchProxy.proxy(emptyArray<Any>(), helper, CodewordHelperV2.changeQuickRedirect, false, 94451, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Reads only while the app is visible and either no popup message is showing for position
        // 11 or the helper already holds a dialog. CodewordDialogListener sets helper.dialog back
        // to null when a dialog result arrives.
        if (AppLifeCycleStatisticsUtils.appVisible && (
                    !PopupWindowManager.getInstance().isShowPopupMessageForPosition(11)
                            || helper.dialog != null)
        ) {
            try {
                val clipboardText = helper.getClipboardText()
                if (!TextUtils.isEmpty(clipboardText)) {
                    // The !! cannot fail here, because TextUtils.isEmpty is true for null.
                    helper.requestCodeword(clipboardText!!)
                } else {
                    ZLog.traceFormat("CodewordHelperV2", "粘贴板内容为空")
                }
            } catch (e: Exception) {
                // Any failure while reading or requesting is logged and dropped, so the caller
                // never sees it.
                ZLog.infoFormat("CodewordHelperV2", "读取粘贴板失败: %s", e.message)
                e.printStackTrace()
            }
        } else {
            ZLog.traceFormat("CodewordHelperV2", "应用从后台切回，跳过粘贴板读取")
            PopupWindowManager.getInstance().isShowPopupMessageForPosition(11)
        }
    }
}
