/*
 * Turns the codeword dialog's result and its first real display into LegoTracker events in section
 * 201, each carrying the window's postId. For any non-null result it first releases the helper's
 * dialog reference. It then logs a click only for code 1000 (close, index 1, name 关闭) or code 1004
 * (action button, index 0, the button text). CodewordDialogView sends exactly these two codes,
 * from its close view and its action button.
 */
package codeword

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.dialog.container.IDialogController
import com.ralsavex.zhuancommand.v2.CodewordHelperV2
import com.ralsavex.zhuancommand.v2.vo.CodewordResponseVo

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import app.track2.LegoTracker
import app.util.text.StringUtils2

import java.util.LinkedHashMap

class CodewordDialogListener constructor(
    @JvmField val helper: CodewordHelperV2,
    @JvmField val windowVo: CodewordResponseVo.WindowVo
) :
    DialogCallback<DialogResult?>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun callback(result: DialogResult?, controller: IDialogController?) {
        val patchProxy = PatchProxy.proxy(arrayOf(result, controller), this, changeQuickRedirect, false, 94466, arrayOf(DialogResult::class.java, IDialogController::class.java), Void.TYPE)
        if (patchProxy.isSupported) {
            return
        }
        if (result != null) {
            // This is cleared before the code is checked, so even an unknown code releases the
            // dialog. CodewordClipboardChecker tests helper.dialog when deciding whether to read
            // the clipboard.
            helper.dialog = null
            val code = result.code
            if (code != 1000) {
                // Any code other than 1000 and 1004 stops here without logging.
                if (code != 1004) {
                    return
                }
                val map = LinkedHashMap<String, String?>()
                map["postid"] = windowVo.postId
                // This is null when the window has no buttonConfig, and that null name is passed
                // on as is.
                val sortName = windowVo.buttonConfig?.text
                val params = LinkedHashMap<String, String?>(StringUtils2.newLinkedMapOne(
                    "sectionId",
                    "201"
                ))
                StringUtils2.putIdNameAndAll(0, params, "sortId", "sortName", sortName, map)
                LegoTracker.log("zpmclick", "G1001", params)
                return
            }
            val map2 = LinkedHashMap<String, String?>()
            map2["postid"] = windowVo.postId
            val sortName2 = "关闭"
            val params2 = LinkedHashMap<String, String?>()
            params2["sectionId"] = "201"
            StringUtils2.putIdNameAndAll(1, params2, "sortId", "sortName", sortName2, map2)
            LegoTracker.log("zpmclick", "G1001", params2)
        }
    }

    override fun onActualShow() {
        val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 94467, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patchProxy.isSupported) {
            return
        }
        super.onActualShow()
        val map = LinkedHashMap<String, String?>()
        map["postid"] = windowVo.postId
        val params = LinkedHashMap<String, String?>()
        params["sectionId"] = "201"
        params.putAll(map)
        // The exposure event uses the same section and postId as the click events but carries no
        // sort index or name.
        LegoTracker.log("Areaexposure", "G1001", params)
    }
}
