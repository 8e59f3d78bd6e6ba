/*
 * Maps the privacy dialog's result codes onto the first or second button defined in the server's
 * privacy window. It then hands the click, together with the activity, the result, the window and
 * the permission callback, to PrivacyPolicyDialogController. It acts at most once per instance.
 */
package app.privacy.dialog.callback

import androidx.fragment.app.FragmentActivity
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.zzpolicy.IPermissionCallback
import com.ralsavex.module.privacy.zzpolicy.dialog.PrivacyPolicyDialogController
import com.ralsavex.module.privacy.zzpolicy.vo.RespGetPrivacyWindow

class PrivacyDialogCallback(
    val activity: FragmentActivity,
    val window: RespGetPrivacyWindow,
    val callback: IPermissionCallback
) : DialogCallback<Any>() {

    /**
     * 记录是否已处理过按钮点击事件的标志位。
     *
     * true 表示已处理，后续的点击事件将被忽略；
     * false 表示未处理，可以执行对应的操作。
     */
    var handled: Boolean = false

    override fun callback(dialogResult: DialogResult?) {
        // A supporting Robust patch replaces this body entirely.
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(dialogResult)
            val types = arrayOf<Class<*>>(DialogResult::class.java)
            val retType = Void.TYPE
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68106,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return
            }
        }
        // After the first matched click, every later result is dropped. A null result returns at
        // the elvis operator without marking anything handled.
        if (handled) return

        // Codes 1001 and 1003 both select buttons[0], and 1002 and 1004 both select buttons[1].
        // For example, a result with code 1003 runs the controller with the first button. Other
        // codes are ignored and leave handled false.
        when (dialogResult?.code ?: return) {
            1001, 1003 -> { // 第一个按钮
                // handled is set before the controller runs, so a callback delivered again from
                // inside the controller is also ignored.
                handled = true
                PrivacyPolicyDialogController.handleButtonClick(
                    activity,
                    UtilExport.ARRAY.getItem(window.window.buttons, 0),
                    dialogResult,
                    window,
                    callback
                )
            }

            1002, 1004 -> { // 第二个按钮
                handled = true
                PrivacyPolicyDialogController.handleButtonClick(
                    activity,
                    UtilExport.ARRAY.getItem(window.window.buttons, 1),
                    dialogResult,
                    window,
                    callback
                )
            }
        }
    }

    companion object {
        /**
         * Robust 热修复补丁入口
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
