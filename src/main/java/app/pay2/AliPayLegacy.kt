package app.pay2

import com.meituan.robust.ChangeQuickRedirect

import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.pay.IPay

/**
 * Its body declares only the patch hook field.
 */
@Deprecated("AliPayImpl已实现AliPayNativeImpl功能，可以删除")
class AliPayLegacy : IPay, IEventCallBack {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
