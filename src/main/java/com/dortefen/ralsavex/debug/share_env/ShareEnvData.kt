/*
 * Holds the environment fields that ShareEnvActivity serializes with Gson into its QR code, plus a
 * default command string.
 */
package com.dortefen.ralsavex.debug.share_env

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
class ShareEnvData(
        val http_env: String?,
        val im_env: String?,
        val deviceToken: String?,
        val uid: String?,
        var command: String?//可选
) {
    companion object {
        private const val COMMAND: String = "__share_env"
        /**
         * Returns COMMAND unless a patch supplies its own result.
         */
        fun getDefaultCommand(): String? {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11970, arrayOf(), String::class.java)
            if (result.isSupported) {
                return result.result as String?
            }
            return COMMAND
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
