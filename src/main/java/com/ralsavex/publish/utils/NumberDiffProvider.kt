/*
 * Supplies the owner's end-minus-start difference as a BigDecimal, unless a patch registered
 * through PatchProxy returns its own value.
 */
package com.ralsavex.publish.utils

import app.publish.helper.NumberTextAnimator2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.math.BigDecimal

class NumberDiffProvider(private val owner: NumberTextAnimator2) : Function0<BigDecimal> {
    override fun invoke(): BigDecimal {
        val patchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            83288,
            emptyArray<Class<*>>(),
            BigDecimal::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BigDecimal
        }
        // A start of 100 and an end of 350 give 250, while a falling range gives a negative
        // difference, so 350 to 100 gives -250.
        return owner.endValue.subtract(owner.startValue)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
