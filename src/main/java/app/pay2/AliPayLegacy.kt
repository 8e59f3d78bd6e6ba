/*
 * Keeps the IPay interface for existing callers but runs every payment through a single
 * AliPayImpl. It adds no logic of its own and no patch checks.
 */
package app.pay2

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect

import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.pay.AliPayImpl
import com.dortefen.ralsavex.function.pay.IPay
import com.dortefen.ralsavex.function.pay.IPayResultListener
import com.dortefen.ralsavex.vo.order.PayDataVo

/**
 * Hands every payment to AliPayImpl, which replaced it.
 */
@Deprecated("AliPayImpl已实现AliPayNativeImpl功能，可以删除")
class AliPayLegacy : IPay, IEventCallBack {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * One AliPayImpl is created per instance and reused by both overloads.
     */
    private val delegate = AliPayImpl()

    override fun pay(activity: Activity?, orderId: String?, payType: String?, payPrice: String?, payInfo: String?,
                     from: String?, listener: IPayResultListener?, useNative: Boolean?) {
        // All arguments, including nulls and the useNative flag, are passed on unchanged.
        delegate.pay(activity, orderId, payType, payPrice, payInfo, from, listener, useNative)
    }

    override fun pay(activity: Activity?, payDataVo: PayDataVo?, from: String?, listener: IPayResultListener?) {
        // The PayDataVo overload also forwards as-is, so any null handling depends on AliPayImpl.
        delegate.pay(activity, payDataVo, from, listener)
    }
}
