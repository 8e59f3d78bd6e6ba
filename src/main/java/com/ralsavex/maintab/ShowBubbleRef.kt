/*
 * Acts as a bound function reference to MarketLeadController.showBubble. The constructor records
 * arity 1, the controller as receiver, and the JVM signature taking an int and returning nothing.
 * Each invoke forwards a count to that controller.
 */
package com.ralsavex.maintab

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 将数量变化转发给 [MarketLeadController.showBubble]
 */
class ShowBubbleRef(
    controller: MarketLeadController
) : FunctionReferenceImpl(
    1,
    controller,
    MarketLeadController::class.java,
    "showBubble",
    "showBubble(I)V",
    0
),
    Function1<Any, Any?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    override fun invoke(obj: Any) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(obj),
                this,
                changeQuickRedirect,
                false,
                51202,
                arrayOf<Class<*>>(Any::class.java),
                Any::class.java
            ).isSupported
        ) {
            return
        }

        // Any Number is truncated to an int, so 3.7 becomes 3; other types throw
        // ClassCastException.
        invoke((obj as Number).toInt())
    }

    /**
     * receiver is the controller given to the constructor.
     */
    fun invoke(count: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(count),
                this,
                changeQuickRedirect,
                false,
                51201,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        (receiver as MarketLeadController).showBubble(count)
    }
}
