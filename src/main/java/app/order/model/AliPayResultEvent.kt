/*
 * Callback event carrying a payment result's error code, error text and url, each defaulting to an
 * empty string, with a toString that lists all three.
 */
package app.order.model

import app.event2.CallbackEvent
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class AliPayResultEvent : CallbackEvent() {
    @JvmField
    var errCode: String = ""
    @JvmField
    var errStr: String = ""
    @JvmField
    var url: String = ""

    /**
     * With only errCode set to "x", this returns AliPayResultEvent(errCode=x, errStr=, url=), with
     * ')' appended last.
     */
    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 12217,
                arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return StringUtils2.appendStringAndChar(StringUtils2.newBuilderWithString("AliPayResultEvent(errCode=").append(errCode)
                .append(", errStr=").append(errStr).append(", url="), url, ')')
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
