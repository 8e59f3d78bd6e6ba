/*
 * Singleton that sends a codeword to the server and tracks the dialog shown for the result.
 * requestCodeword needs a live top activity. It encodes the content with
 * XorBase64Codec.encodeBase64Xor and enqueues a CodewordApi call with a CodewordCallback. That
 * callback later calls back into getTopActivity and reads and writes dialog on this same instance.
 * Every method and getter first asks PatchProxy, and returns the patched result instead when
 * PatchProxy reports it as supported.
 */
package com.ralsavex.zhuancommand.v2

import androidx.fragment.app.FragmentActivity
import app.log.ZLog
import app.util.XorBase64Codec
import network.callback.NetworkHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.dialog.page.CloseableDialog
import com.ralsavex.zhuancommand.v2.api.CodewordApi

/**
 * 口令解析辅助类
 * <p>
 * 负责处理剪贴板中的口令解析，并在获得结果后弹出相应的对话框。
 */
class CodewordHelperV2 {

    /**
     * Kotlin's lazy is synchronized by default, so the service is built from NetworkHolder.client
     * at most once per instance, on first access.
     */
    private val codewordApiLazy: Lazy<CodewordApi> = lazy {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94460, arrayOf<Class<*>>(), CodewordApi::class.java)
        if (result.isSupported) {
            result.result as CodewordApi
        } else {
            NetworkHolder.client.createService(CodewordApi::class.java)
        }
    }

    private val codewordApi: CodewordApi
        get() {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94450, arrayOf<Class<*>>(), CodewordApi::class.java)
            if (result.isSupported) {
                return result.result as CodewordApi
            }
            return codewordApiLazy.value
        }

    /**
     * The most recently shown result dialog. It is written and closed only by CodewordCallback.
     */
    var dialog: CloseableDialog? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @Volatile
        private var instance: CodewordHelperV2? = null

        fun getInstance(): CodewordHelperV2 {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94459, arrayOf<Class<*>>(), CodewordHelperV2::class.java)
            if (result.isSupported) {
                return result.result as CodewordHelperV2
            }
            // Double-checked locking: the volatile read skips the lock once instance is set. The
            // second check inside synchronized ensures that two racing threads create only one
            // instance.
            return instance ?: synchronized(this) {
                instance ?: CodewordHelperV2().also { instance = it }
            }
        }
    }

    /**
     * 获取剪贴板内容
     */
    fun getClipboardText(): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94453, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        // Any exception from the clipboard read is turned into a null return.
        return try {
            UtilExport.CLIPBOARD.textFromClip
        } catch (e: Exception) {
            ZLog.debugFormat("CodewordHelperV2", "获取粘贴板内容异常: %s", e.message)
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取当前顶层Activity
     */
    fun getTopActivity(): FragmentActivity? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 94457, arrayOf<Class<*>>(), FragmentActivity::class.java)
        if (result.isSupported) {
            return result.result as FragmentActivity?
        }
        return try {
            // If the top activity is null or not a FragmentActivity, the cast throws. The catch
            // below then turns that into a null return.
            UtilExport.APP.topActivity as FragmentActivity
        } catch (e: Exception) {
            ZLog.infoFormat("CodewordHelperV2", "获取顶层Activity失败: %s", e.message)
            null
        }
    }

    /**
     * 发起口令解析请求
     */
    fun requestCodeword(content: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(content), this, changeQuickRedirect, false, 94454, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val activity = getTopActivity()
        // A finishing activity is treated like no activity, and no request is sent.
        if (activity == null || activity.isFinishing) {
            ZLog.infoFormat("CodewordHelperV2", "当前没有可用的Activity，无法发起请求")
            return
        }

        ZLog.traceFormat("CodewordHelperV2", "发送口令解析请求，内容: %s", content)

        // 加密口令内容后再发送
        val encodeStr = XorBase64Codec.encodeBase64Xor(content)
        // A null encoding result ends the request without a network call.
        if (encodeStr == null) {
            ZLog.infoFormat("CodewordHelperV2", "内容加密失败，无法发送请求")
            return
        }

        val call = codewordApi.decodeCodeword(encodeStr)
        // The call is asynchronous; the callback gets the activity checked above and this helper.
        call.enqueue(CodewordCallback(activity, this))
    }

}
