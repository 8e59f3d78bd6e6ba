/*
 * Models the outcome of a whitelist check. A result of "1" passes, and any other value or null
 * fails. A rejection may carry a dialog for the caller to show. The companion factories build the
 * standard pass and reject values, and rejectUnsupportedPage layers fixed texts over
 * rejectWithDialog.
 */
package com.ralsavex.module.webview.container.buz.whitelist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 白名单校验结果
 *
 * @param dialog 校验失败时的弹框数据
 * @param cached 是否为之前校验通过的白名单缓存
 */
@Keep
data class ValidateResult constructor(
    val result: String? = null,
    @SerializedName("window")
    val dialog: Dialog? = null,
    var cached: Boolean = false,
    val type: String? = null
) {


    companion object {

        fun allow(): ValidateResult {
            // "1" is the only result that isValid accepts.
            return ValidateResult("1")
        }

        /**
         * Result is "0" so isValid returns false, and the dialog may be null.
         */
        fun rejectWithDialog(dialog: Dialog? = null): ValidateResult {
            return ValidateResult("0", dialog)
        }

        /**
         * A null scheme shows as "unknown", so "ftp" yields the content "暂不支持打开 ftp".
         */
        fun rejectUnsupportedPage(scheme: String?): ValidateResult {
            return rejectWithDialog(
                ValidateResult.Dialog(
                    buttonTitle = "关闭页面",
                    content = "暂不支持打开 ${scheme ?: "unknown"}",
                    title = "安全提示"
                )
            )
        }

    }

    /**
     * 结果是否通过
     */
    fun isValid(): Boolean {
        // Putting the literal first makes a null result give false instead of throwing.
        return "1" == result
    }

    @Keep
    data class Dialog(
        val buttonTitle: String?,
        val content: String?,
        val title: String?
    )
}
