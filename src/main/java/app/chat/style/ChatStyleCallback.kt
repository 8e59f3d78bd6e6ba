/*
 * Receives the result of a chat-style request and reports it through the supplied callback. It
 * uses the style the caller already holds to decide when a report is needed. On error or failure
 * it reports null only when no style is held, so an existing style stays in effect. A successful
 * non-null style that has either background image URL is written as JSON to preferences, and the
 * callback fires only when that style differs from the held one.
 */
package app.chat.style

import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.cschat.CustomerServiceChatStyle
import com.ralsavex.cschat.CustomerServiceStyleManager
import com.ralsavex.module.network.retrofitzz.ZZCallback

/**
 * style is the style already in use, or null if there is none; callback receives either a new
 * style or null, where null means no style could be obtained.
 */
class ChatStyleCallback(
    owner: LifecycleOwner?,
    val style: CustomerServiceChatStyle?,
    val callback: (CustomerServiceChatStyle?) -> Unit
) : ZZCallback<CustomerServiceChatStyle>(owner) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onError(throwable: Throwable?) {
        if (PatchProxy.proxy(
                arrayOf(throwable),
                this,
                changeQuickRedirect,
                false,
                39615,
                arrayOf(Throwable::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When a style is already held, the error is silent and the caller keeps using that style.
        if (this.style == null) {
            this.callback.invoke(null)
        }
    }

    override fun onFail(respCode: Int, errMsg: String?) {
        if (PatchProxy.proxy(
                arrayOf(respCode, errMsg),
                this,
                changeQuickRedirect,
                false,
                39614,
                arrayOf(Int::class.javaPrimitiveType, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Same rule as onError: a failure response code reports null only when there is no style
        // to fall back on.
        if (this.style == null) {
            this.callback.invoke(null)
        }
    }

    override fun onSuccess(result: CustomerServiceChatStyle?) {
        if (PatchProxy.proxy(arrayOf(result), this, changeQuickRedirect, false, 39616, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val style = result
        // This inner guard belongs to a separate style-handling step, so a patch can replace that
        // step independently of onSuccess itself.
        if (!PatchProxy.proxy(arrayOf(style), this, changeQuickRedirect, false, 39613, arrayOf(CustomerServiceChatStyle::class.java), Void.TYPE).isSupported) {
            // A null result triggers neither caching nor the callback, so the caller hears nothing
            // in that case.
            if (style != null) {
                val oldStyle = this.style
                val callback = this.callback
                if (style.backImageUrl != null || style.bgImageUrl != null) {
                    // 有背景图时将样式缓存到本地
                    val manager = CustomerServiceStyleManager
                    // The caching step of CustomerServiceStyleManager runs behind that object's
                    // own patch redirect and overwrites any earlier value stored under style_data.
                    if (!PatchProxy.proxy(arrayOf(style), manager, CustomerServiceStyleManager.changeQuickRedirect, false, 39608, arrayOf(CustomerServiceChatStyle::class.java), Void.TYPE).isSupported) {
                        val json = CustomerServiceStyleManager.gson.toJson(style)
                        val editor = manager.getPreferences().edit()
                        editor.putString("style_data", json)
                        editor.apply()
                    }
                }
                // The comparison uses equals, so a result equal to the held style is not delivered
                // again.
                if (oldStyle == null || oldStyle != style) {
                    callback.invoke(style)
                }
            }
        }
    }
}
