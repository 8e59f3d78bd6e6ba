package app.network.callback2

import android.annotation.SuppressLint
import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import kotlin.jvm.JvmStatic

/**
 * Shared ScreenCaptureStateImpl, created lazily. The first caller's application context is stored.
 */
object ScreenCaptureStateHelper {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var instance: ScreenCaptureStateImpl? = null

    @JvmStatic
    fun getScreenCaptureStateText(context: Context?): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context),
            null,
            changeQuickRedirect,
            true,
            70788,
            arrayOf<Class<*>>(Context::class.java),
            String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        if (instance == null) {
            instance = ScreenCaptureStateImpl(context?.applicationContext)
        }
        // Returns "1" when captured and "0" otherwise, and "0" if no instance or no context exists.
        return instance?.getScreenCaptureStateToString(context ?: return "0") ?: "0"
    }


    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

}
